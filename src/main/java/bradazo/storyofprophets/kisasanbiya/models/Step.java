/*
 * Serializable data holder for one step. It holds a name and French name, content and French
 * content, image and audio ints, step and chapter ids, a date string, a Date and a French title.
 * Every value is reached through plain getters and setters with no checks. getImage/setImage and
 * getStpimage/setStpimage both use the same stpimage field.
 */
package bradazo.storyofprophets.kisasanbiya.models;

import java.io.Serializable;
import java.util.Date;

public class Step implements Serializable {
    private String stpName;
    private int stpimage;
    private String contentStp;
    private int audio,chapitreid;
    private String NameFr;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    private String date;

    public int getChapitreid() {
        return chapitreid;
    }

    public void setChapitreid(int chapitreid) {
        this.chapitreid = chapitreid;
    }

    public int getAudio() {
        return audio;
    }

    public void setAudio(int audio) {
        this.audio = audio;
    }

    /**
     * Package-private unlike the other fields, so classes in this package can read or replace d
     * directly as well as through getD and setD.
     */
    Date d;

    public int getStpimage() {
        return stpimage;
    }

    public void setStpimage(int stpimage) {
        this.stpimage = stpimage;
    }

    public String getContentStp() {
        return contentStp;
    }

    public String getContentStpFR() {
        return contentStpFR;
    }

    public void setContentStpFR(String contentStpFR) {
        this.contentStpFR = contentStpFR;
    }

    public void setContentStp(String contentStp) {
        this.contentStp = contentStp;
    }



    private String contentStpFR;
    private int stepId;

    /**
     * Argument order differs from field order: namefr is second and contentStpFR fifth, and since
     * both are String, swapping them still compiles.
     */
    public Step(String stpName, String namefr, int stpimage, String contentStp,String contentStpFR,int audio,int stepId,int chapitreid,String date) {
        this.stpName = stpName;
        this.stpimage = stpimage;
        this.contentStp = contentStp;
        this.audio=audio;
        this.NameFr=namefr;
        this.contentStpFR=contentStpFR;
        // Set to the moment of construction, independent of the date string passed in; nothing
        // here links the two.
        d= new Date();
        this.stepId=stepId;
        this.chapitreid=chapitreid;
        this.date=date;
    }

    /**
     * Leaves the String and Date fields null and the int fields zero until setters fill them.
     */
    public Step() {
    }
    /**
     * Leaves date and d null. titrefr is set only through setTitrefr, so it is null until that is
     * called.
     */
    public Step(String stpName, String namefr, int stpimage, String contentStp,String contentStpFR,int audio,int stepId,int chapitreid) {
        this.stpName = stpName;
        this.stpimage = stpimage;
        this.contentStp = contentStp;
        this.audio=audio;
        this.NameFr=namefr;
        this.contentStpFR=contentStpFR;
        this.stepId=stepId;
        this.chapitreid=chapitreid;
    }

    public Date getD() {
        return d;
    }

    public void setD(Date d) {
        this.d = d;
    }

    /**
     * Alias of getStpimage, so setImage and setStpimage overwrite each other.
     */
    public int getImage() {
        return stpimage;
    }

    public void setImage(int image) {
        this.stpimage = image;
    }


    public String getStpName() {
        return stpName;
    }

    public void setStpName(String stpName) {
        this.stpName = stpName;
    }

    public int getStepId() {
        return stepId;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public String getTitrefr() {
        return titrefr;
    }

    public void setTitrefr(String titrefr) {
        this.titrefr = titrefr;
    }

    private String titrefr;

    public String getNameFr() {
        return NameFr;
    }

    public void setNameFr(String nameFr) {
        NameFr = nameFr;
    }
}

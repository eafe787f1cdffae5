/*
 * A plain mutable bean filled one setter at a time after the no-argument constructor runs. Until
 * its setter has run, every text field is null and both ids are 0, so a reader must not assume any
 * language is present. Body texts sit in fields such as en, fr, de, ru, tr and arabic, and the
 * chapter's titles sit in the titre-prefixed fields, so one instance carries the dua and its
 * chapter heading together. iddua names the dua and chapterid the chapter its titles come from;
 * nothing here checks that the two agree.
 */
package bradazo.storyofprophets.kisasanbiya.models;

/**
 * One row of the hisnul_* join: a dua's texts and its chapter's titles in every language.
 */
public class Dua {
    private String arabic;
    private String en;
    private String ru;
    private String malais;
    private String fr;
    private String az;
    private String de;
    private String titre;
    private String in;
    private String titrefr;
    private String titreen;
    private String titreaz;
    private String titreid;
    private String titremalais;
    private String titrede;
    private String titreru;
    private String titretr;
    private String tr;
    /**
     * Both ids default to 0 and are never validated, so 0 cannot be told apart from an id that was
     * never set.
     */
    private int iddua, chapterid;

    /**
     * An empty constructor is the only way to create an instance, so every field is set afterwards
     * through the setters below.
     */
    public Dua() {
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public String getMalais() {
        return malais;
    }

    public void setMalais(String malais) {
        this.malais = malais;
    }

    public String getFr() {
        return fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public String getAz() {
        return az;
    }

    public void setAz(String az) {
        this.az = az;
    }

    public String getDe() {
        return de;
    }

    public void setDe(String de) {
        this.de = de;
    }

    /**
     * titre has no language suffix, unlike the other title fields; callers choose the field
     * matching the language they display.
     */
    public String getTitre() {
        return titre;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public String getIn() {
        return in;
    }

    public void setIn(String in) {
        this.in = in;
    }

    public String getTitrefr() {
        return titrefr;
    }

    public void setTitrefr(String titrefr) {
        this.titrefr = titrefr;
    }

    public String getTitreen() {
        return titreen;
    }

    public void setTitreen(String titreen) {
        this.titreen = titreen;
    }

    public String getTitreaz() {
        return titreaz;
    }

    public void setTitreaz(String titreaz) {
        this.titreaz = titreaz;
    }

    public String getTitreid() {
        return titreid;
    }

    public void setTitreid(String titreid) {
        this.titreid = titreid;
    }

    public String getTitremalais() {
        return titremalais;
    }

    public void setTitremalais(String titremalais) {
        this.titremalais = titremalais;
    }

    public String getTitrede() {
        return titrede;
    }

    public void setTitrede(String titrede) {
        this.titrede = titrede;
    }

    public String getTitreru() {
        return titreru;
    }

    public void setTitreru(String titreru) {
        this.titreru = titreru;
    }

    public String getTitretr() {
        return titretr;
    }

    public void setTitretr(String titretr) {
        this.titretr = titretr;
    }

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public int getIddua() {
        return iddua;
    }

    /**
     * No range check: any int, including negatives, is stored as given.
     */
    public void setIddua(int iddua) {
        this.iddua = iddua;
    }

    public int getChapterid() {
        return chapterid;
    }

    public void setChapterid(int chapterid) {
        this.chapterid = chapterid;
    }
}

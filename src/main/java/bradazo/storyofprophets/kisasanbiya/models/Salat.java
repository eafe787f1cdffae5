/*
 * Holds one row of a section list; the constructor sets every field and only getters follow, so a
 * row cannot change after it is built.
 */
package bradazo.storyofprophets.kisasanbiya.models;

import java.util.ArrayList;

/**
 * One row of a section list: a story (or a favourites/notifications group) and its steps.
 */
public class Salat {
    private String name;
    private String nameTitrefr;
    private int image;
    private ArrayList<Step> steps;

    public Salat(String name, String nameTitrefr, int image, ArrayList<Step> steps) {
        this.name = name;
        this.nameTitrefr = nameTitrefr;
        this.image = image;
        this.steps = steps;
    }

    public String getName() {
        return name;
    }

    public String getNameTitrefr() {
        return nameTitrefr;
    }

    public int getImage() {
        return image;
    }

    /**
     * Returns the stored list itself, not a copy: the tests check that StepsActivity receives this
     * very instance.
     */
    public ArrayList<Step> getSteps() {
        return steps;
    }
}

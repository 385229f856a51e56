/*
 * Describes one menu entry: display text, an image index, a key and a task message, held in
 * private fields that the constructor sets and the setters can change.
 */
package com.app.data;

public class MainItemData {
    private int imgindex;
    private String txt;
    private String key;
    private String taskmsg;

    /**
     * Arguments come as text first and image index second, unlike the field order; the constructor
     * goes through the setters, so logic added to them also applies at creation.
     */
    public MainItemData(String txt, int imgindex, String key, String taskmsg) {
        this.setTxt(txt);
        this.setImgindex(imgindex);
        this.setKey(key);
        this.setTaskmsg(taskmsg);
    }

    public int getImgindex() {
        return imgindex;
    }

    public void setImgindex(int imgindex) {
        this.imgindex = imgindex;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTaskmsg() {
        return taskmsg;
    }

    public void setTaskmsg(String taskmsg) {
        this.taskmsg = taskmsg;
    }
}

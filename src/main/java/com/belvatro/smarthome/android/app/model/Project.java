/*
 * Serializable, mutable record for a project entry. It has two public text fields, many private
 * fields behind plain accessors, and three child lists of Comment2, Photo and Attachment objects.
 * Each list starts empty and has only a getter, which returns the live list, so callers add
 * children through it. No method here reassigns the lists, so their getters do not return null.
 */
package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Project implements Serializable {

    /**
     * Public and read or written directly, unlike the private fields below that go through
     * accessors; name and summary have no getter or setter.
     */
    public String name;
    public String summary;

    private int level;

    public void setLevel(int level) {
        this.level = level;
    }

    private String text;

    /**
     * Despite the parameter name, this writes the text field, not title. getText reads it back,
     * while getTitle reads a separate field set only by setTitle.
     */
    public void setText(String title) {
        this.text = title;
    }

    public String getText() {
        return text;
    }

    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    private String code;
    private String title;
    private String subtitle;

    public String getCode() {
        return code;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    private String label;

    public String getLabel() {
        return label;
    }

    private String description;

    public void setDescription(String description) {
        this.description = description;
    }

    private int rank;
    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    public int getRank() {
        return rank;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * minValue and maxValue are stored as given, with no check that one does not exceed the other.
     */
    private int minValue;

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getLevel() {
        return level;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    private int maxValue;

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    private int step;
    private int flags;
    private String key;
    private int priority;
    /**
     * Comment2, Photo and Attachment all implement Serializable, and ArrayList does too, which
     * lets these lists be written out along with the project.
     */
    private List<Comment2> comments = new ArrayList<Comment2>();
    private List<Photo> photos = new ArrayList<Photo>();
    private List<Attachment> attachments = new ArrayList<Attachment>();

    /**
     * Returns the live list, so adding to the result adds attachments to this project; the same
     * holds for getComments and getPhotos.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getContent() {
        return content;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * url and image are kept as plain strings, and no format or reachability check happens here.
     */
    private String url;
    private String image;

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getStatus() {
        return status;
    }

    private String owner;

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getType() {
        return type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOwner() {
        return owner;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    private String author;

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getUrl() {
        return url;
    }

    public String getAuthor() {
        return author;
    }

    private String category;

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Stored as text with no parsing or format check.
     */
    private String date;

    public void setDate(String date) {
        this.date = date;
    }

    public String getCategory() {
        return category;
    }

    private String extraText;

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public int getCount() {
        return count;
    }

    private String extraText2;

    public void setExtraText2(String extraText2) {
        this.extraText2 = extraText2;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getStep() {
        return step;
    }

    public int getPriority() {
        return priority;
    }

    public int getFlags() {
        return flags;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getExtraText2() {
        return extraText2;
    }

    public List<Comment2> getComments() {
        return comments;
    }

    public List<Photo> getPhotos() {
        return photos;
    }
}

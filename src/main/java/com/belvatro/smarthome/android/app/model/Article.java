/*
 * Mutable holder for a text item made of string fields and integer counters. Each value is set and
 * read through plain accessors, with no validation and no derived values. It also keeps a list of
 * CommentReply entries.
 */
package com.belvatro.smarthome.android.app.model;

import java.util.ArrayList;
import java.util.List;

public class Article {

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private String note;

    public String getName() {
        return name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    private String memo;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    private String body;

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this article's entries directly.
     */
    public List<CommentReply> getEntries() {
        return entries;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public int getTotal() {
        return total;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBody() {
        return body;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Replaces the list reference as given; passing null makes getEntries return null instead of
     * the empty list created with the object.
     */
    public void setEntries(List<CommentReply> entries) {
        this.entries = entries;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * The integer counters start at zero until their setters run, and nothing here ties total,
     * count and pageSize to one another or to the size of entries.
     */
    private int total;
    private int count;
    private int pageSize;
    private String subtitle;
    private String header;
    private String footer;
    private String title;
    private String code;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    private String label;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getHint() {
        return hint;
    }

    private String tag;
    private String hint;

    private List items = new ArrayList();
    /**
     * Starts empty, so getEntries yields a usable list even if setEntries is never called.
     */
    private List<CommentReply> entries = new ArrayList<CommentReply>();

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    private int level;

    public int getCount() {
        return count;
    }

    public String getCode() {
        return code;
    }

    public String getTag() {
        return tag;
    }

}

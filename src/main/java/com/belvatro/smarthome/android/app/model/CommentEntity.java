package com.belvatro.smarthome.android.app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder, not Serializable.
 */
public class CommentEntity {

    private String code;

    public void setCode(String code) {
        this.code = code;
    }


    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private String alias;

    public void setAlias(String alias) {
        this.alias = alias;
    }

    private String label;

    public String getLabel() {
        return label;
    }

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * status is a String here, while Project keeps an int status.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    private String subtitle;

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * minCount and maxCount are stored as given. Nothing here checks that min is not above max.
     */
    private int minCount;

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public int getMinCount() {
        return minCount;
    }

    private int maxCount;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    private int capacity;

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getCapacity() {
        return capacity;
    }

    private int width;

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    /**
     * height, speed, delay, alias and path have setters but no getters in this class.
     */
    private int height;

    public void setHeight(int height) {
        this.height = height;
    }

    private int speed;

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getMaxCount() {
        return maxCount;
    }

    private int delay;

    public void setDelay(int delay) {
        this.delay = delay;
    }

    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    private int repeat;

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getRepeat() {
        return repeat;
    }

    private String host;

    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    private String path;

    public void setPath(String path) {
        this.path = path;
    }

    private String status;

    private String note;


    public void setNote(String note) {
        this.note = note;
    }

    private String detail;

    private int version;

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public String getNote() {
        return note;
    }

    /**
     * Starts empty, so getReplies is non-null until setReplies is given null. setReplies keeps the
     * caller's list itself, not a copy.
     */
    private List<ReplyEntity> replies = new ArrayList<ReplyEntity>();
    /**
     * hooks has no accessor in this class, so it stays empty.
     */
    private List<Placeholder> hooks = new ArrayList<Placeholder>();

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<ReplyEntity> getReplies() {
        return replies;
    }

    public String getName() {
        return name;
    }

    public void setReplies(List<ReplyEntity> entries) {
        this.replies = entries;
    }
}

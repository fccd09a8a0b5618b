/*
 * Carries one heart-rate reading together with the age, gender, state and notes recorded with it.
 * Unlike the other fields, isHeader is public and has no accessors, so code reads and writes it
 * directly.
 */
package com.example.myhealthhub.ui.db;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Date;

// One heart-rate reading, a row of the HeartRateItem table (time is the primary key)
@Keep
public class HeartRateItem implements Serializable {

    /**
     * The time stays null until it is set, and it is the key that tells readings apart.
     */
    private Date time;

    /**
     * Like age, this is 0 on a new instance until a setter runs.
     */
    private int heartRate;

    private String gender;

    private int age;

    private String state;

    private String notes;

    private String heartState;

    /** Stored as 1 or 0 in the INTEGER NOT NULL isHeader column. */
    public boolean isHeader;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getHeartState() {
        return heartState;
    }

    public void setHeartState(String heartState) {
        this.heartState = heartState;
    }
}

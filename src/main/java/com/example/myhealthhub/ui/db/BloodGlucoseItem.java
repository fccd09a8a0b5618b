/*
 * Serializable record of one blood glucose reading: eight private fields with plain getters and
 * setters. Each field is also bound to a CSV column, both by header name and by zero-based
 * position, for opencsv readers and writers. @Keep stops code shrinking from removing or renaming
 * the class, whose fields opencsv reaches by reflection.
 */
package com.example.myhealthhub.ui.db;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Date;

import com.opencsv.bean.CsvBindByName;
import com.opencsv.bean.CsvBindByPosition;

// מחלקה זו מייצגת רשומת מדידה של רמת הסוכר בדם
@Keep
public class BloodGlucoseItem implements Serializable {

    /**
     * Positions run 0 to 7 in the order Date, Value, Gender, Age, State, Notes, Heart State, Unit.
     * This differs from the field order, so a positional file must follow the index order.
     */
    @CsvBindByName(column = "Date")
    @CsvBindByPosition(position = 0)
    private Date time;

    /**
     * The primitive age and value fields hold 0 when nothing has set them.
     */
    @CsvBindByName(column = "Age")
    @CsvBindByPosition(position = 3)
    private int age;

    @CsvBindByName(column = "Heart State")
    @CsvBindByPosition(position = 6)
    private String heartState;

    @CsvBindByName(column = "Value")
    @CsvBindByPosition(position = 1)
    private float value;

    @CsvBindByName(column = "Gender")
    @CsvBindByPosition(position = 2)
    private String gender;

    @CsvBindByName(column = "Notes")
    @CsvBindByPosition(position = 5)
    private String notes;

    @CsvBindByName(column = "Unit")
    @CsvBindByPosition(position = 7)
    private String unit;

    @CsvBindByName(column = "State")
    @CsvBindByPosition(position = 4)
    private String state;

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getHeartState() {
        return heartState;
    }

    public String getNotes() {
        return notes;
    }

    public String getState() {
        return state;
    }

    public Date getTime() {
        return time;
    }

    public String getUnit() {
        return unit;
    }

    public float getValue() {
        return value;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeartState(String heartState) {
        this.heartState = heartState;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(float value) {
        this.value = value;
    }
}

/*
 * Carries one blood pressure reading between the database, the screens and CSV files. OpenCSV can
 * bind each field by its header name or by its column position, 0 to 8, so the same class reads
 * and writes files with or without a header row. Implementing Serializable lets an instance be put
 * in an Intent or Bundle. @Keep stops shrinking from renaming the fields and accessors that
 * reflection depends on.
 */
package com.example.myhealthhub.ui.blood_pressure;

import androidx.annotation.Keep;

import com.opencsv.bean.CsvBindByName;
import com.opencsv.bean.CsvBindByPosition;

import java.io.Serializable;
import java.util.Date;

// One blood pressure reading, a row of the BloodPressureItem table (time is the primary key)
@Keep
public class BloodPressureItem implements Serializable {

    /**
     * The name and position annotations must stay in step. Changing a position shifts every column
     * of a file that is read by position.
     */
    @CsvBindByName(column = "Date")
    @CsvBindByPosition(position = 0)
    private Date time;

    /**
     * The int fields hold 0 on a new instance until they are set.
     */
    @CsvBindByName(column = "Systolic")
    @CsvBindByPosition(position = 1)
    private int systolic;

    @CsvBindByName(column = "Diastolic")
    @CsvBindByPosition(position = 2)
    private int diastolic;

    @CsvBindByName(column = "Pulse")
    @CsvBindByPosition(position = 3)
    private int pulse;

    /**
     * Gender, state and heart state are free strings, and nothing here checks their values.
     */
    @CsvBindByName(column = "Gender")
    @CsvBindByPosition(position = 4)
    private String gender;

    @CsvBindByName(column = "Age")
    @CsvBindByPosition(position = 5)
    private int age;

    @CsvBindByName(column = "State")
    @CsvBindByPosition(position = 6)
    private String state;

    @CsvBindByName(column = "Notes")
    @CsvBindByPosition(position = 7)
    private String notes;

    @CsvBindByName(column = "Heart State")
    @CsvBindByPosition(position = 8)
    private String heartState;

    /**
     * The table has no id column: a reading is keyed by its time, so the id the edit screen
     * passes to the DAO is the time in milliseconds, or null while no time is set.
     */
    public Long getId() {
        // A time 1500 ms after the epoch gives the id 1500. Two readings taken in the same
        // millisecond get the same id.
        return time == null ? null : time.getTime();
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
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

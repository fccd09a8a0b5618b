// Stand-in (issue #15): Material's MaterialCalendar under its obfuscated name, as the merged calendar-style code names its class in an error.
package com.google.android.material.datepicker;
public final class k_2 {}

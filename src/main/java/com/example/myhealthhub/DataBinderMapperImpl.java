/*
 * Gives data binding one dependency mapper, the androidx base-adapters mapper, in a new
 * one-element list on every call.
 */
package com.example.myhealthhub;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import binder.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  static {
    new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

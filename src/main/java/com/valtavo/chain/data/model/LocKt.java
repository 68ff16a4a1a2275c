/*
 * Converts between comma-joined coordinate text and location values. toLoc writes a Location's
 * latitude and longitude as one string, and toGeoPoint reads text back into an f_2 built from two
 * parsed doubles, catching any failure instead of throwing it.
 */
package com.valtavo.chain.data.model;

import android.location.Location;

import eb.f_2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import u9.c;

import app.sequences.SequenceIterable;

import x9.b_2;
import x9.k_2;

public final class LocKt {

   // Parses "latitude,longitude"; a missing or malformed value gives (0, 0).
   public static final f_2 toGeoPoint(String text) {
      f_2 point;
      if (text != null) {
         String[] delimiters = { "," };
         String delimiter = delimiters[0];
         List parts;
         if (delimiter.length() != 0) {
            parts = k_2.P0(0, text, delimiter, false);
         } else {
            b_2 ranges = k_2.L0(text, delimiters, false, 0);
            SequenceIterable rangeIterable = new SequenceIterable(ranges);
            ArrayList substrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeIterable, 10));
            for (c range : (Iterable<c>) (Iterable) rangeIterable) {
               substrings.add(k_2.R0(text, range));
            }
            parts = substrings;
         }
         try {
            // Only parts 0 and 1 are read, so any later parts are ignored. A list shorter than
            // two, or a part that Double.parseDouble rejects, throws and ends in the catch below.
            point = new f_2(Double.parseDouble((String) parts.get(0)), Double.parseDouble((String) parts.get(1)));
         } catch (Exception e) {
            point = new f_2(0.0d, 0.0d);
         }
      } else {
         point = new f_2(0.0d, 0.0d);
      }
      return point;
   }

   public static final String toLoc(Location location) {
      String text;
      if (location != null) {
         text = location.getLatitude() + "," + location.getLongitude();
      } else {
         text = null;
      }
      // A null location leaves text null, so callers get an empty string, never null. Example:
      // latitude 60.17 and longitude 24.94 give "60.17,24.94".
      return text == null ? "" : text;
   }
}

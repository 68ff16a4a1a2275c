/*
 * Pulls the data out of a Result: Loading and Success both hand back their data, and any other
 * kind of Result gives null.
 */
package com.valtavo.chain.data.model;

import q9.i_2;

public final class ResultKt {

   public static final <T> T getData(Result<? extends T> result) {
      i_2.f("<this>", result);
      if (result instanceof Result.Loading) {
         return (T) ((Result.Loading) result).getData();
      }
      if (result instanceof Result.Success) {
         return (T) ((Result.Success) result).getData();
      }
      return null;
   }
}

/*
 * Supplies the alias count, seeding the alias table from a bundled JSON resource when the stored
 * count is missing or zero. getAliasCount first asks AliasCountQuery; otherwise readRawResource
 * reads the raw file, countAliases parses it with Gson, passes it to Loader.execute as an
 * AliasListLoader, and reports how many ids the converters took from the static nextId counter.
 * That counter is shared with SanguoAliasConverter, which reads and increments it per item.
 */
package com.belvatro.smarthome.android.app.module;

import android.content.res.Resources;
import android.util.Log;

import com.google.gson.Gson;
import com.belvatro.generate.Alias.getTotalAlias.GetTotalAliasResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.Loader;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AliasLoader {
   /**
    * Reset to 0 at the start of each countAliases call so seeded ids start at 0; after three
    * converted items it holds 3, which becomes the returned count.
    */
   static long nextId = 0L;

   // Stores the parsed aliases; the returned count is the number of ids handed out.
   private static Integer countAliases(String json) {
      GetTotalAliasResult result = null;
      nextId = 0L;

      try {
         result = fromJson(json, GetTotalAliasResult.class);
         // Parse or load failures are printed and swallowed, so the count still reflects whatever
         // ids were handed out before the failure.
         Loader.execute(new AliasListLoader(result));
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Integer.valueOf((int)nextId);
   }

   // Returns null when the text cannot be parsed.
   public static <T> T fromJson(String json, Class<T> type) {
      Object parsed = null;

      try {
         parsed = new Gson().fromJson(json, type);
      } catch (Exception e) {
      }

      return (T) parsed;
   }

   public static Long getAliasCount() {
      Long count = Long.valueOf(0L);
      count = Loader.execute(new AliasCountQuery());
      // A stored count above zero is returned without touching the resource; null or zero falls
      // through to seeding.
      if (count != null && count > 0L) {
         Log.d("Devon", "alias count = " + count);
      } else {
         Integer parsedCount = countAliases(readRawResource());
         // A null or non-positive seeded count is reported as 0.
         if (parsedCount != null && parsedCount.intValue() > 0) {
            count = parsedCount.longValue();
         } else {
            count = 0L;
         }
         Log.d("Devon", "alias count = " + count);
      }
      return count;
   }

   public static String readRawResource() {
      android.app.Application application = BelvatroApplication.getInstance();
      Resources resources;
      StringBuffer buffer;
      InputStream rawStream;
      BufferedInputStream bufferedStream;
      BufferedReader reader;
      rawStream = null;
      bufferedStream = null;
      reader = null;
      resources = application.getResources();
      buffer = new StringBuffer();

      try {
         buffer.append("");
         rawStream = resources.openRawResource(R.raw.common);
         bufferedStream = new BufferedInputStream(rawStream);
         String line;
         // Lines are decoded as UTF-8 and each gets a trailing "\n", so two lines "a" and "b"
         // yield "a\nb\n".
         reader = new BufferedReader(new InputStreamReader(bufferedStream, "UTF-8"));
         while(true){
            line = reader.readLine();
            if( line != null ){
               buffer.append(line);
               buffer.append("\n");
               Log.d("Devon", line);
            } else {
               break;
            }
         }
      } catch (Exception e) {
         // a read failure returns whatever was read so far
      } finally {
         // Streams are closed outermost wrapper first, each in its own try so one failed close
         // does not skip the rest.
         if(reader != null) {
            try {
               reader.close();
            } catch (IOException e) {
               ;
            }
         }

         if(bufferedStream != null) {
            try {
               bufferedStream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         if(rawStream != null) {
            try {
               rawStream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }

      return buffer.toString();
   }
}

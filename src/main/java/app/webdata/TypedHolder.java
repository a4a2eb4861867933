/*
 * Holds two untyped slots, primary and secondary, whose contents depend on a type tag chosen at
 * construction. Each method casts those slots to the types it expects, so a method works only on a
 * holder built by the matching constructor. One group of methods calls a SOAP web service over
 * HttpTransportSE, splits each returned row on "|^|", and writes puzzle, word or radio rows
 * through a DatabaseHelper stored in secondary, with a ContentValues in primary as a reused row
 * buffer. Another group keeps per-position int arrays and full-span items in step with inserts and
 * removals, tests child view bounds through a shared BoundFlags, and tracks pre- and post-layout
 * info records keyed by view holder. The rest forwards action-mode, window-inset, typeface,
 * install-referrer, animator and emoji callbacks, parses a ConstraintSet XML element, and builds
 * and queues event records.
 */
package app.webdata;

import android.animation.Animator;
import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.SpannableBuilder;
import androidx.emoji2.text.SnackbarManager;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import g1.ViewHolder;
import g1.FullSpanItem;
import g1.BoundFlags;
import g1.BoundsCheckCallback;
import g1.InfoRecord;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.X509TrustManager;

import database.DatabaseHelper;
import lotto.NetworkSetup;

import m0.ViewCompatApi20;
import m0.ViewCompat;
import m0.WindowInsetsImpl;
import m0.WindowInsetsCompat;
import m0.ViewPropertyAnimatorCompat;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.ads2.EventList;
import app.ads2.RelativePadding;
import app.ads2.InstallReferrerFetcher;

import app.cache.AppEnv;
import app.cache.PrefStore;
import app.cache.PrefsFactory;

import y1.DataEventRecordBuilder;
import y1.DataEventRecord;

/**
 * Implements four callback interfaces, and each callback method reads the slots as its own pair of
 * types. An instance handles a callback correctly only when the constructor that filled its slots
 * with those types built it.
 */
public class TypedHolder implements androidx.emoji2.text.EmojiProcessCallback, i0.OnCancelListener, d4.TrustRootIndex, m0.OnApplyWindowInsetsListener {

   /**
    * Fixed at construction. The int constructor uses it to decide which containers to allocate,
    * and toString switches on it to pick a format.
    */
   public final int type;
   /**
    * Set by the constructors and cast by each method to its own type. resetIndexes sets it to
    * null, and the int constructor leaves it null for type 28.
    */
   public Object primary;
   /**
    * Second untyped slot. Each sync and upload method overwrites it with a new DatabaseHelper,
    * discarding whatever a constructor put there.
    */
   public Object secondary;

   public TypedHolder(int type, Object primary) {
      this.type = type;
      this.primary = primary;
   }

   /**
    * Sets only the type, so both slots start null; ensureCapacity and resetIndexes work from that
    * state, allocating or skipping the array as needed.
    */
   public TypedHolder(int type, boolean flag) {
      this.type = type;
   }

   /**
    * The argument order differs from the two-argument form: the first argument becomes secondary
    * and the third becomes primary.
    */
   public TypedHolder(Object secondary, int type, Object primary) {
      this.type = type;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Type 19 pairs with onReferrerResponse, which reads the fetcher from primary and the referrer
    * client from secondary.
    */
   public TypedHolder(InstallReferrerFetcher fetcher, Context context, app.referrer.ReferrerClient client) {
      this.type = 19;
      this.primary = fetcher;
      this.secondary = client;
   }

   /**
    * Type 23: addIfActive fills the list in secondary with runnables and takeAndClearList drains
    * it, and both lock on this holder.
    */
   public TypedHolder(AppEnv environment) {
      this.type = 23;
      this.primary = environment;
      this.secondary = new ArrayList();
   }

   /**
    * Allocates empty containers by type; for example, type 14 gives two Rects and type 10 gives
    * two SparseIntArrays. Any type without a case, including 0, gets a ContentValues in primary,
    * which is what the three sync methods cast primary to. Type 28 fills only secondary. Type 20
    * wraps the event list with Collections.synchronizedList so recordEvent can append from several
    * threads.
    */
   public TypedHolder(int type) {
      this.type = type;
      switch (type) {
      case 10:
         this.secondary = new SparseIntArray();
         this.primary = new SparseIntArray();
         return;
      case 13:
         // Type 13: secondary maps view holders to InfoRecords for popHolderInfo, putPendingEntry
         // and clearPendingFlag, and primary holds the holders that removeViewHolder searches.
         this.secondary = new p.SimpleArrayMap(0);
         this.primary = new p.LongSparseArray();
         return;
      case 14:
         this.secondary = new Rect();
         this.primary = new Rect();
         return;
      case 20:
         this.secondary = new app.ads.WrappedHolder(5);
         this.primary = Collections.synchronizedList(new EventList((app.events.AppContext) DataEventRecord.DEFAULT_INSTANCE.o()));
         return;
      case 21:
         this.secondary = new t1.l_2();
         this.primary = new HashSet();
         return;
      case 25:
         // Choreographer.getInstance() is per thread and throws on a thread without a Looper, so
         // type 25 must be built on a looper thread; the Looper captured beside it belongs to that
         // same thread.
         this.secondary = Choreographer.getInstance();
         this.primary = Looper.myLooper();
         return;
      case 28:
         this.secondary = new ArrayList();
         return;
      default:
         this.primary = new ContentValues();
         return;
      }
   }

   /**
    * Type 6: the lookup key joins a fixed prefix with the canonical class name, and the null check
    * rejects a class with no canonical name before any lookup. secondary keeps the owner, which
    * toString reads to name it.
    */
   public TypedHolder(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.ViewModelStore store) {
      this.type = 6;
      this.secondary = owner;
      androidx.emoji2.text.KeyedProvider provider = new androidx.emoji2.text.KeyedProvider(store, d1.LoaderViewModel.FACTORY);
      String canonicalName = d1.LoaderViewModel.class.getCanonicalName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      this.primary = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), d1.LoaderViewModel.class);
   }

   /**
    * Type 4: primary is the fragment manager whose parent the dispatch methods consult. secondary
    * is a CopyOnWriteArrayList, so iterating it during a dispatch does not throw
    * ConcurrentModificationException if the list changes meanwhile.
    */
   public TypedHolder(androidx.fragment.app.FragmentManager manager) {
      this.type = 4;
      this.secondary = new CopyOnWriteArrayList();
      this.primary = manager;
   }

   /**
    * Type 12: this one BoundFlags is reused by findViewInRange and isViewInRange, which overwrite
    * all its bounds and its mask before each test, so the 0 set here is never the mask used.
    */
   public TypedHolder(BoundsCheckCallback boundsCallback) {
      this.type = 12;
      this.secondary = boundsCallback;
      BoundFlags boundFlags = new BoundFlags();
      boundFlags.boundFlags = 0;
      this.primary = boundFlags;
   }

   /**
    * Type 3 holds either an Animation in secondary or an Animator in primary, never both; the
    * other slot is set to null explicitly.
    */
   public TypedHolder(Animation animation) {
      this.type = 3;
      this.secondary = animation;
      this.primary = null;
   }

   public TypedHolder(Animator animator) {
      this.type = 3;
      this.secondary = null;
      this.primary = animator;
   }

   /**
    * Type 5: copies the two lists into parallel arrays, colors as ints into secondary and
    * positions as floats into primary. positions needs at least as many entries as colors, and a
    * null element fails on unboxing.
    */
   public TypedHolder(ArrayList colors, ArrayList positions) {
      this.type = 5;
      int size = colors.size();
      this.secondary = new int[size];
      this.primary = new float[size];
      for (int i = 0; i < size; i++) {
         ((int[]) this.secondary)[i] = (Integer) colors.get(i);
         ((float[]) this.primary)[i] = (Float) positions.get(i);
      }
   }

   /**
    * Spreads two colors over stops 0 and 1.
    */
   public TypedHolder(int startColor, int endColor) {
      this.type = 5;
      this.secondary = new int[]{startColor, endColor};
      this.primary = new float[]{0.0F, 1.0F};
   }

   /**
    * Places three colors at stops 0, 0.5 and 1, so the center color sits exactly halfway.
    */
   public TypedHolder(int startColor, int centerColor, int endColor) {
      this.type = 5;
      this.secondary = new int[]{startColor, centerColor, endColor};
      this.primary = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Type 28: the elements of source.a are copied into a new list, so later changes to either list
    * are not shared, while source.b is stored as the same reference.
    */
   public TypedHolder(x3.d source) {
      this.type = 28;
      ArrayList items = new ArrayList();
      this.secondary = items;
      items.addAll(source.a);
      this.primary = source.b;
   }

   /**
    * Type 9 pairs with onDestroyActionModeHandler and onPrepareActionModeHandler, which read the
    * delegate from primary and the wrapping callback from secondary.
    */
   public TypedHolder(g.AppCompatDelegateImpl delegate, SnackbarManager wrappedCallback) {
      this.type = 9;
      this.primary = delegate;
      this.secondary = wrappedCallback;
   }

   /**
    * For perRow of 1 or more, the result is count / perRow rounded down, because inRow resets to 0
    * at each full row and the final check can never fire: count 5 with perRow 2 gives 2 rows, with
    * one item left over. For perRow of 0 or less, every item adds a row and the final check adds
    * one more, so count 3 gives 4 and count 0 gives 1.
    */
   public static int countWraps(int count, int perRow) {
      int rows = 0;
      int inRow = 0;

      for (int i = 0; i < count; ++i) {
         ++inRow;
         if (inRow == perRow) {
            ++rows;
            inRow = 0;
         } else if (inRow > perRow) {
            ++rows;
            inRow = 1;
         }
      }

      if (inRow + 1 > perRow) {
         ++rows;
      }

      return rows;
   }

   /**
    * Downloads puzzle rows and inserts those not stored yet. The holder must come from
    * TypedHolder(int) with a type that reaches the default branch, so that primary is a
    * ContentValues. secondary is replaced by a new DatabaseHelper on every call. Any
    * exception, including one from a row that is too short, becomes "error!" plus the last stage
    * reached.
    */
   public String syncGameNumbers(g.AppCompatActivity activity, String caseId) {
      // The same ContentValues is cleared and refilled for each stored row, so values from one row
      // never carry into the next insert.
      ContentValues values = (ContentValues) this.primary;
      String status = null;

      try {
         this.secondary = new DatabaseHelper(activity);
         NetworkSetup.prepare();
         status = "Creating Request ....";
         SoapObject request = new SoapObject("https://games.example/webservices/", "Getsudoku");
         PropertyInfo caseInfo = new PropertyInfo();
         caseInfo.setName("icase");
         caseInfo.setValue(caseId);
         caseInfo.setType(String.class);
         request.addProperty(caseInfo);
         // SOAP 1.2 envelope. The dotNet flag makes ksoap2 use the .NET-style encoding that ASMX
         // services expect.
         SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER12);
         envelope.dotNet = true;
         envelope.setOutputSoapObject(request);
         status = "Creating Call ...";
         HttpTransportSE transport = new HttpTransportSE("https://games.example/units.asmx");

         String result;
         try {
            status = "Connecting ....";
            // The call blocks until the service answers. A network failure lands in the inner
            // catch while status still reads "Connecting ....", so the returned error names that
            // stage.
            transport.call("https://games.example/webservices/Getsudoku", envelope);
            status = "Retrieved Data ....";
            SoapObject body = (SoapObject) envelope.bodyIn;
            status = "Begin Process ....";
            // The first property of the body holds the rows. Each row's toString is one record
            // whose fields are joined by "|^|".
            SoapObject rows = (SoapObject) body.getProperty(0);
            int rowCount = rows.getPropertyCount();
            // An empty result is reported as a plain message rather than an error, and nothing is
            // written.
            if (rowCount <= 0) {
               return "No Data to Update ....!";
            }

            for (int i = 0; i < rowCount; ++i) {
               // status now holds the row itself, so a failure while handling this row reports the
               // row's text. Example: "0|^|a|^|b" becomes "0*a*b" and splits into [0, a, b]. A
               // literal * inside a field would split it too.
               status = rows.getProperty(i).toString().replace("|^|", "*");
               String[] parts = status.split("\\*");
               // Only kind "0" rows are stored, and they need at least 11 fields because parts[10]
               // is read. Rows of other kinds leave status at the row text.
               switch (parts[0]) {
               case "0":
                  values.clear();
                  values.put("snumbers", parts[1]);
                  values.put("isolution", parts[2]);
                  values.put("rownumber", parts[3]);
                  values.put("gamecreate", "usercreated");
                  values.put("game_type", parts[7]);
                  values.put("game_size", parts[10]);
                  values.put("compnumids", parts[9]);
                  values.put("gamelevel", parts[5]);
                  values.put("slnnumbers", parts[4]);
                  // Skips the insert when a stored puzzle has the same solution and row number.
                  // sqlEscapeString wraps each value in quotes and doubles any quote inside it, so
                  // the value stays one literal.
                  ArrayList existing = ((DatabaseHelper) this.secondary).queryRows(20, "", "select isolution from tbl_suokudo where isolution = " + DatabaseUtils.sqlEscapeString(parts[2]) + " and rownumber = " + DatabaseUtils.sqlEscapeString(parts[3]), 0);
                  if (existing.isEmpty()) {
                     ((DatabaseHelper) this.secondary).insertRow("tbl_suokudo", values);
                  }

                  status = "Updating games ....";
                  break;
               default:
                  break;
               }
            }

            // Returns status after the last row: "Updating games ...." when that row was kind "0",
            // and otherwise that row's raw text with "|^|" replaced by "*".
            result = status;
         } catch (Exception e) {
            result = "error!" + status + " Check internet connection.";
            return result;
         }

         return result;
      } catch (Exception e) {
         return "error!" + status + " Check internet connection.";
      }
   }

   /**
    * Replaces the word lists of systems 1 and 2 with rows from the service and stores the version
    * carried by kind "0" rows. Like the puzzle sync, it needs a ContentValues in primary, replaces
    * secondary with a new DatabaseHelper, and turns any exception into "error!" plus the stage
    * reached. The system argument is sent as isys and a fixed -99 as iextra.
    */
   public String syncWordNumbers(g.AppCompatActivity activity, String caseId, Integer system) {
      Integer extra = Integer.valueOf(-99);
      ContentValues values = (ContentValues) this.primary;
      String status = null;

      try {
         this.secondary = new DatabaseHelper(activity);
         NetworkSetup.prepare();
         status = "Creating Request ....";
         SoapObject request = new SoapObject("https://games.example/webservices/", "Getwordnum");
         PropertyInfo caseInfo = new PropertyInfo();
         caseInfo.setName("icase");
         caseInfo.setValue(caseId);
         caseInfo.setType(String.class);
         request.addProperty(caseInfo);
         PropertyInfo systemInfo = new PropertyInfo();
         systemInfo.setName("isys");
         systemInfo.setValue(system.toString());
         systemInfo.setType(String.class);
         request.addProperty(systemInfo);
         PropertyInfo extraInfo = new PropertyInfo();
         extraInfo.setName("iextra");
         extraInfo.setValue(extra.toString());
         extraInfo.setType(String.class);
         request.addProperty(extraInfo);
         // VER11 selects the SOAP 1.1 envelope here, unlike the 1.2 envelope of the puzzle calls.
         SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
         envelope.dotNet = true;
         envelope.setOutputSoapObject(request);
         status = "Creating Call ...";
         HttpTransportSE transport = new HttpTransportSE("https://games.example/units.asmx");

         try {
            status = "Connecting ....";
            transport.call("https://games.example/webservices/Getwordnum", envelope);
            status = "Retrieved Data ....";
            SoapObject body = (SoapObject) envelope.bodyIn;
            status = "Begin Process ....";
            SoapObject rows = (SoapObject) body.getProperty(0);
            int rowCount = rows.getPropertyCount();
            if (rowCount <= 0) {
               return "No Data to Update ....!";
            } else {
               // The delete runs on a writable handle that is closed right after, before any row
               // is parsed; if a later row throws, systems 1 and 2 stay emptied.
               SQLiteDatabase database = ((DatabaseHelper) this.secondary).getWritableDatabase();

               try {
                  database.execSQL("delete from tbl_wordguess where ssytem in (1,2)");
               } catch (SQLException e) {
                  // A SQLException from the delete is only printed, and the sync goes on to the
                  // rows.
                  e.printStackTrace();
               } finally {
                  if (database != null && database.isOpen()) {
                     database.close();
                  }
               }

               // "0" marks that no version has been seen yet. A version row that itself carries
               // "0" therefore looks the same as none and writes nothing.
               String dbVersion = "0";
               int i = 0;

               while (true) {
                  if (i >= rowCount) {
                     // Runs once, after the loop ends: it writes the version from the last kind
                     // "0" row into the extra column of tbl_dbversion, then returns status.
                     if (!dbVersion.equals("0")) {
                        values.clear();
                        String[] whereArgs = new String[1];
                        values.put("extra", dbVersion);
                        ((DatabaseHelper) this.secondary).updateRow("tbl_dbversion", values, "", whereArgs);
                     }

                     // Returns "Updating games ...." if the last row was kind "0" or "1", and
                     // otherwise that row's text.
                     return status;
                  }

                  status = rows.getProperty(i).toString().replace("|^|", "*");
                  String[] parts = status.split("\\*");
                  // Kinds "0" and "1" are stored the same way and need at least 7 fields; rows of
                  // other kinds are skipped.
                  switch (parts[0]) {
                  case "0":
                  case "1":
                     values.clear();
                     values.put("gword", parts[2]);
                     values.put("wlegth", parts[3]);
                     values.put("ssytem", parts[4]);
                     values.put("svalue", parts[5]);
                     values.put("extra1", parts[6]);
                     // extra1 and extra2 both take parts[6], the same field that kind "0" rows
                     // supply as the version.
                     values.put("extra2", parts[6]);
                     // The duplicate test compares parts[1], upper-cased, with upper(gword) among
                     // rows whose ssytem is 0, and the insert runs only when none match.
                     ArrayList existing = ((DatabaseHelper) this.secondary).queryRows(20, "", "select gword from tbl_wordguess where upper(gword) = " + DatabaseUtils.sqlEscapeString(parts[1].toUpperCase()) + " and ssytem = 0", 0);
                     if (existing.isEmpty()) {
                        ((DatabaseHelper) this.secondary).insertRow("tbl_wordguess", values);
                     }

                     // rows of kind "0" carry the new word list version
                     if (parts[0].equals("0")) {
                        dbVersion = parts[6];
                     }

                     status = "Updating games ....";
                     break;
                  default:
                     break;
                  }

                  ++i;
               }
            }
         } catch (Exception e) {
            return "error!" + status + " Check internet connection.";
         }
      } catch (Exception e) {
         return "error!" + status + " Check internet connection.";
      }
   }

   /**
    * Fetches station, country and category rows, upserts each into its table, then records a
    * version. Any exception, including one from a short row, ends the method with nothing
    * returned, and rows handled before the failing one stay written.
    */
   public void syncRadioData(Context context, ArrayList params) {
      ContentValues values = (ContentValues) this.primary;
      // A one-element array reused as the where argument for each update.
      String[] whereArgs = new String[1];
      ArrayList existing = new ArrayList();

      try {
         this.secondary = new DatabaseHelper(context);
         // Only the first element of params is read, as the icase value; an empty list throws and
         // ends the method.
         String caseId = params.get(0).toString();
         NetworkSetup.prepare();
         SoapObject request = new SoapObject("https://games.example/webservices/", "GetRadioNew");
         PropertyInfo caseInfo = new PropertyInfo();
         caseInfo.setName("icase");
         caseInfo.setValue(caseId);
         caseInfo.setType(ArrayList.class);
         request.addProperty(caseInfo);
         SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER12);
         envelope.dotNet = true;
         envelope.setOutputSoapObject(request);
         HttpTransportSE transport = new HttpTransportSE("https://games.example/units.asmx");
         transport.call("https://games.example/webservices/GetRadioNew", envelope);
         SoapObject body = (SoapObject) envelope.bodyIn;
         SoapObject rows = (SoapObject) body.getProperty(0);
         int rowCount = rows.getPropertyCount();
         if (rowCount <= 0) {
            return;
         }

         String dbVersion = "";
         for (int i = 0; i < rowCount; ++i) {
            String[] parts = rows.getProperty(i).toString().replace("|^|", "*").split("\\*");
            // Kind "0" needs 14 fields because parts[13] is read first; kinds "1" and "2" read up
            // to parts[3].
            switch (parts[0]) {
            case "0":
               dbVersion = parts[13];
               values.clear();
               values.put("country", parts[2]);
               values.put("category", parts[3]);
               values.put("location", parts[4]);
               values.put("station", parts[6]);
               values.put("device", parts[7]);
               values.put("year", parts[8]);
               values.put("duration", parts[9]);
               values.put("album", parts[10]);
               values.put("artist", parts[11]);
               existing = ((DatabaseHelper) this.secondary).queryRows(20, "", "select * from tbl_radio where sys_def = " + DatabaseUtils.sqlEscapeString(parts[12]), 0);
               // An existing station with the same sys_def is updated in place. Otherwise sys_def
               // is added to the values, so the new row carries the key that later lookups match
               // on.
               if (!existing.isEmpty()) {
                  whereArgs[0] = parts[12];
                  ((DatabaseHelper) this.secondary).updateRow("tbl_radio", values, "sys_def = ? ", whereArgs);
               } else {
                  values.put("sys_def", parts[12]);
                  ((DatabaseHelper) this.secondary).insertRow("tbl_radio", values);
               }
               break;
            case "1":
               values.clear();
               values.put("country", parts[3]);
               // The list is cleared and then replaced by the new query result, so an earlier
               // row's result is never tested here.
               existing.clear();
               existing = ((DatabaseHelper) this.secondary).queryRows(20, "", "select * from tbl_country where country = " + DatabaseUtils.sqlEscapeString(parts[3]), 0);
               if (!existing.isEmpty()) {
                  whereArgs[0] = parts[3];
                  ((DatabaseHelper) this.secondary).updateRow("tbl_country", values, "country = ? ", whereArgs);
               } else {
                  ((DatabaseHelper) this.secondary).insertRow("tbl_country", values);
               }
               break;
            case "2":
               values.clear();
               values.put("category", parts[3]);
               existing.clear();
               existing = ((DatabaseHelper) this.secondary).queryRows(20, "", "select * from tbl_categories where category = " + DatabaseUtils.sqlEscapeString(parts[3]), 0);
               if (!existing.isEmpty()) {
                  whereArgs[0] = parts[3];
                  ((DatabaseHelper) this.secondary).updateRow("tbl_categories", values, "category = ? ", whereArgs);
               } else {
                  ((DatabaseHelper) this.secondary).insertRow("tbl_categories", values);
               }
               break;
            default:
               break;
            }
         }

         // dbVersion holds the value from the last station row, so it is written only when such a
         // row exists and its parts[13] is non-empty. Example: station rows with versions "4" then
         // "5" store "5".
         if (dbVersion.length() > 0) {
            values.clear();
            values.put("dbversion", dbVersion);
            ((DatabaseHelper) this.secondary).updateRow("tbl_dbversion", values, "", whereArgs);
         }

      } catch (Exception e) {
      }
   }

   /**
    * Sends ten string fields, str to str9, and returns a short summary of the answer. fields needs
    * at least four entries, and str4 and str5 are filled only when it has more than five. str9
    * carries the last entry whatever the size, so with exactly four entries str3 and str9 both
    * send fields[3].
    */
   public String uploadSudokuData(g.AppCompatActivity activity, ArrayList fields) {
      String status = null;

      try {
         int size = fields.size();
         this.secondary = new DatabaseHelper(activity);
         NetworkSetup.prepare();
         status = "Creating Request ....";
         SoapObject request = new SoapObject("https://games.example/webservices/", "Setuploadsudoku");
         PropertyInfo info0 = new PropertyInfo();
         info0.setName("str");
         info0.setValue(fields.get(0).toString());
         info0.setType(String.class);
         request.addProperty(info0);
         PropertyInfo info1 = new PropertyInfo();
         info1.setName("str1");
         info1.setValue(fields.get(1).toString());
         info1.setType(String.class);
         request.addProperty(info1);
         PropertyInfo info2 = new PropertyInfo();
         info2.setName("str2");
         info2.setValue(fields.get(2).toString());
         info2.setType(String.class);
         request.addProperty(info2);
         PropertyInfo info3 = new PropertyInfo();
         info3.setName("str3");
         info3.setValue(fields.get(3).toString());
         info3.setType(String.class);
         request.addProperty(info3);
         String field4 = "";
         String field5 = "";
         if (size > 5) {
            field4 = fields.get(4).toString();
            field5 = fields.get(5).toString();
         } else {
            field5 = "";
            field4 = "";
         }

         PropertyInfo info4 = new PropertyInfo();
         info4.setName("str4");
         info4.setValue(field4);
         info4.setType(String.class);
         request.addProperty(info4);
         PropertyInfo info5 = new PropertyInfo();
         info5.setName("str5");
         info5.setValue(field5);
         info5.setType(String.class);
         request.addProperty(info5);
         String field6 = "";
         String field7 = "";
         String field8 = "";
         // str6 to str8 are filled only from 9 entries on. With fewer, all three are sent empty.
         if (size > 8) {
            field6 = fields.get(6).toString();
            field7 = fields.get(7).toString();
            field8 = fields.get(8).toString();
         }

         PropertyInfo info6 = new PropertyInfo();
         info6.setName("str6");
         info6.setValue(field6);
         info6.setType(String.class);
         request.addProperty(info6);
         PropertyInfo info7 = new PropertyInfo();
         info7.setName("str7");
         info7.setValue(field7);
         info7.setType(String.class);
         request.addProperty(info7);
         PropertyInfo info8 = new PropertyInfo();
         info8.setName("str8");
         info8.setValue(field8);
         info8.setType(String.class);
         request.addProperty(info8);
         PropertyInfo info9 = new PropertyInfo();
         info9.setName("str9");
         info9.setValue(fields.get(size - 1).toString());
         info9.setType(String.class);
         request.addProperty(info9);
         SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER12);
         envelope.dotNet = true;
         envelope.setOutputSoapObject(request);
         status = "Creating Call ...";
         HttpTransportSE transport = new HttpTransportSE("https://games.example/units.asmx");

         try {
            status = "Connecting ....";
            transport.call("https://games.example/webservices/Setuploadsudoku", envelope);
            status = "Retrieved Data ....";
            SoapObject body = (SoapObject) envelope.bodyIn;
            status = "Begin Process ....";
            SoapObject rows = (SoapObject) body.getProperty(0);
            int rowCount = rows.getPropertyCount();
            if (rowCount <= 0) {
               return "No Data to Update ....!";
            }

            for (int i = 0; i < rowCount; ++i) {
               status = rows.getProperty(i).toString().replace("|^|", "*");
               String[] parts = status.split("\\*");
               // Each answer row becomes its first three fields joined by "-"; for example,
               // "0|^|12|^|ok" gives "0-12-ok". Rows need at least three fields, and the summary
               // of the last row is returned.
               status = parts[0] + "-" + parts[1] + "-" + parts[2];
               switch (parts[0]) {
               case "0":
                  status = parts[0] + "-" + parts[1] + "-" + parts[2];
                  break;
               default:
                  break;
               }
            }

            return status;
         } catch (Exception e) {
            return "error!" + status + " Check internet connection.";
         }
      } catch (Exception e) {
         return "error!" + status + " Check internet connection.";
      }
   }

   /**
    * Sends three string fields, str to str2, in a SOAP 1.1 envelope and returns the first two
    * fields of the last answer row joined by "-". fields needs at least three entries, and
    * exceptions become "error!" plus the stage reached.
    */
   public String uploadWordData(g.AppCompatActivity activity, ArrayList fields) {
      String status = null;

      try {
         fields.size();
         this.secondary = new DatabaseHelper(activity);
         NetworkSetup.prepare();
         status = "Creating Request ....";
         SoapObject request = new SoapObject("https://games.example/webservices/", "Setuploadword");
         PropertyInfo info0 = new PropertyInfo();
         info0.setName("str");
         info0.setValue(fields.get(0).toString());
         info0.setType(String.class);
         request.addProperty(info0);
         PropertyInfo info1 = new PropertyInfo();
         info1.setName("str1");
         info1.setValue(fields.get(1).toString());
         info1.setType(String.class);
         request.addProperty(info1);
         PropertyInfo info2 = new PropertyInfo();
         info2.setName("str2");
         info2.setValue(fields.get(2).toString());
         info2.setType(String.class);
         request.addProperty(info2);
         SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
         envelope.dotNet = true;
         envelope.setOutputSoapObject(request);
         status = "Creating Call ...";
         HttpTransportSE transport = new HttpTransportSE("https://games.example/units.asmx");

         String result;
         try {
            status = "Connecting ....";
            transport.call("https://games.example/webservices/Setuploadword", envelope);
            status = "Retrieved Data ....";
            SoapObject body = (SoapObject) envelope.bodyIn;
            status = "Begin Process ....";
            SoapObject rows = (SoapObject) body.getProperty(0);
            int rowCount = rows.getPropertyCount();
            if (rowCount <= 0) {
               return "No Data to Update ....!";
            }

            for (int i = 0; i < rowCount; ++i) {
               status = rows.getProperty(i).toString().replace("|^|", "*");
               String[] parts = status.split("\\*");
               status = parts[0] + "-" + parts[1];
               status = parts[0] + "-" + parts[1];
            }

            result = status;
         } catch (Exception e) {
            result = "error!" + status + " Check internet connection.";
            return result;
         }

         return result;
      } catch (Exception e) {
         return "error!" + status + " Check internet connection.";
      }
   }

   /**
    * Reads the loader table from the LoaderViewModel in primary, so the holder must come from the
    * type 6 constructor; with no loaders, nothing is printed.
    */
   public void dumpLoaders(String prefix, PrintWriter writer) {
      p.SparseArrayCompat loaders = ((d1.LoaderViewModel) this.primary).loaders;
      if (loaders.size > 0) {
         writer.print(prefix);
         writer.println("Loaders:");
         if (loaders.size > 0) {
            if (loaders.values[0] != null) {
               throw new ClassCastException();
            }

            writer.print(prefix);
            writer.print("  #");
            writer.print(loaders.keys[0]);
            writer.print(": ");
            throw null;
         }
      }

   }

   /**
    * Keeps secondary as an int array indexed by position, with -1 meaning no value. The first
    * allocation has max(position, 10) + 1 entries, so position 3 gives 11. Later, the length
    * doubles until it passes position: 11 with position 30 grows to 22, then 44, and only the new
    * tail is filled with -1. The doubling needs a non-empty array, which the first allocation
    * provides.
    */
   public void ensureCapacity(int position) {
      int[] values = (int[]) this.secondary;
      int size;
      if (values == null) {
         size = Math.max(position, 10);
         values = new int[size + 1];
         this.secondary = values;
         Arrays.fill((int[]) this.secondary, -1);
      } else if (position >= values.length) {
         size = values.length;

         while (size <= position) {
            size *= 2;
         }

         this.secondary = new int[size];
         System.arraycopy(values, 0, this.secondary, 0, values.length);
         int[] grown = (int[]) this.secondary;
         Arrays.fill(grown, values.length, grown.length, -1);
      }

   }

   /**
    * Walks child indexes from from toward to, with to excluded, in either direction: 0 to 3 visits
    * 0, 1, 2, and 3 to 0 visits 3, 2, 1. A child passing preferredFlags is returned at once.
    * Otherwise the last child passing acceptableFlags is kept, and a 0 mask skips its test.
    * Returns null when nothing matches or from equals to.
    */
   public View findViewInRange(int from, int to, int preferredFlags, int acceptableFlags) {
      BoundFlags boundFlags = (BoundFlags) this.primary;
      BoundsCheckCallback boundsCallback = (BoundsCheckCallback) this.secondary;
      int parentStart = boundsCallback.getParentStart();
      int parentEnd = boundsCallback.getParentEnd();
      int step;
      if (to > from) {
         step = 1;
      } else {
         step = -1;
      }

      View acceptable = null;

      for (int i = from; i != to; i += step) {
         View child;
         switch (boundsCallback.kind) {
         case 0:
            child = boundsCallback.children.getChildAt(i);
            break;
         default:
            child = boundsCallback.children.getChildAt(i);
            break;
         }

         int childStart = boundsCallback.getChildStart(child);
         int childEnd = boundsCallback.getChildEnd(child);
         // The bounds are refilled for every child because the same BoundFlags object is reused for
         // each test.
         boundFlags.rvStart = parentStart;
         boundFlags.rvEnd = parentEnd;
         boundFlags.childStart = childStart;
         boundFlags.childEnd = childEnd;
         if (preferredFlags != 0) {
            boundFlags.boundFlags = preferredFlags;
            if (boundFlags.boundsMatch()) {
               return child;
            }
         }

         if (acceptableFlags != 0) {
            boundFlags.boundFlags = acceptableFlags;
            if (boundFlags.boundsMatch()) {
               acceptable = child;
            }
         }
      }

      return acceptable;
   }

   /**
    * Clears only secondary; the SparseIntArray in primary keeps its entries.
    */
   public void clearSparseValues() {
      ((SparseIntArray) this.secondary).clear();
   }

   /**
    * Tests one view against the parent bounds with a fixed mask, overwriting whatever mask
    * findViewInRange left in the shared BoundFlags.
    */
   public boolean isViewInRange(View view) {
      BoundFlags boundFlags = (BoundFlags) this.primary;
      BoundsCheckCallback boundsCallback = (BoundsCheckCallback) this.secondary;
      int parentStart = boundsCallback.getParentStart();
      int parentEnd = boundsCallback.getParentEnd();
      int childStart = boundsCallback.getChildStart(view);
      int childEnd = boundsCallback.getChildEnd(view);
      boundFlags.rvStart = parentStart;
      boundFlags.rvEnd = parentEnd;
      boundFlags.childStart = childStart;
      boundFlags.childEnd = childEnd;
      boundFlags.boundFlags = 24579;
      return boundFlags.boundsMatch();
   }

   /**
    * Opens count slots at start for inserted items: values from start on move up by count, the
    * opened slots become -1, and values pushed past the array end are dropped. Example: length 11,
    * start 1 and count 2 move indexes 1..8 to 3..10 and set 1 and 2 to -1. Full-span items at
    * start or later shift by count. Nothing happens when no array exists or start lies beyond it.
    */
   public void shiftValuesForInsert(int start, int count) {
      int[] values = (int[]) this.secondary;
      if (values != null) {
         if (start < values.length) {
            // Growing first so that index start + count fits keeps the copy length, current.length
            // - start - count, at 1 or more.
            this.ensureCapacity(start + count);
            int[] current = (int[]) this.secondary;
            System.arraycopy(current, start, current, start + count, current.length - start - count);
            Arrays.fill((int[]) this.secondary, start, start + count, -1);
            List items = (ArrayList) this.primary;
            if (items != null) {
               for (int i = items.size() - 1; i >= 0; --i) {
                  FullSpanItem item = (FullSpanItem) ((ArrayList) this.primary).get(i);
                  if (item.position >= start) {
                     item.position += count;
                  }
               }
            }
         }

      }
   }

   /**
    * Closes count slots at start: later values move down by count and the freed tail becomes -1.
    * Full-span items inside the removed range are deleted and those after it shift down. Example:
    * start 2 and count 3 delete an item at 3, move one at 6 to 3, and leave one at 1.
    */
   public void shiftValuesForRemove(int start, int count) {
      int[] values = (int[]) this.secondary;
      if (values != null) {
         if (start < values.length) {
            this.ensureCapacity(start + count);
            int[] current = (int[]) this.secondary;
            System.arraycopy(current, start + count, current, start, current.length - start - count);
            int[] shifted = (int[]) this.secondary;
            Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
            List items = (ArrayList) this.primary;
            if (items != null) {
               // Iterating from the end lets remove(i) drop an item without skipping the one after
               // it.
               for (int i = items.size() - 1; i >= 0; --i) {
                  FullSpanItem item = (FullSpanItem) ((ArrayList) this.primary).get(i);
                  if (item.position >= start) {
                     if (item.position < start + count) {
                        ((ArrayList) this.primary).remove(i);
                     } else {
                        item.position -= count;
                     }
                  }
               }
            }
         }

      }
   }

   /**
    * Tells the app callback first, through its wrapper for this mode, then tears down the
    * delegate's mode UI. A pending popup show is removed, any running fade is cancelled before a
    * new fade to alpha 0 starts, and the mode is cleared before insets are re-requested and the
    * back callback state is refreshed.
    */
   public void onDestroyActionModeHandler(k.ActionMode mode) {
      SnackbarManager wrappedCallback = (SnackbarManager) this.secondary;
      ((ActionMode.Callback) wrappedCallback.a).onDestroyActionMode(wrappedCallback.getActionModeWrapper(mode));
      g.AppCompatDelegateImpl delegate = (g.AppCompatDelegateImpl) this.primary;
      if (delegate.actionModePopup != null) {
         delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
      }

      if (delegate.actionModeView != null) {
         ViewPropertyAnimatorCompat running = delegate.fadeAnim;
         if (running != null) {
            running.cancel();
         }

         ViewPropertyAnimatorCompat fadeOut = ViewCompat.animate(delegate.actionModeView);
         fadeOut.alpha(0.0F);
         delegate.fadeAnim = fadeOut;
         fadeOut.setListener(new g.KindListener(2, this));
      }

      delegate.actionMode = null;
      ViewGroup subDecor = delegate.subDecor;
      ViewCompatApi20.requestApplyInsets(subDecor);
      delegate.updateBackInvokedCallbackState();
   }

   /**
    * Code 0 fetches the referrer, code 3 logs a warning, and any other code only cleans up. Fetch
    * failures are logged rather than thrown, so the cleanup still runs: the client is set to state
    * 3, unbound if connected, and its service dropped, and the fetcher's latch is counted down.
    */
   public void onReferrerResponse(int responseCode) {
      app.referrer.ReferrerClient client = (app.referrer.ReferrerClient) this.secondary;
      InstallReferrerFetcher fetcher = (InstallReferrerFetcher) this.primary;
      if (responseCode != 0) {
         if (responseCode == 3) {
            t1.WarningLogger.logWarn("developer error");
         }
      } else {
         try {
            InstallReferrerFetcher.fetchReferrer(fetcher, client);
         } catch (Exception e) {
            t1.WarningLogger.logWarn("handle_referrer_resp", e);
         }
      }

      client.state = 3;
      if (client.connection != null) {
         h0.VerboseLogger.logVerbose("Unbinding from service.");
         // The connection is nulled after unbinding, so a second response skips the unbind.
         client.context.unbindService(client.connection);
         client.connection = null;
      }

      client.service = null;
      fetcher.connectedLatch.countDown();
   }

   /**
    * Re-requests insets, then hands the app callback wrapped versions of the mode and menu. Menu
    * wrappers are cached in the map under the original menu, so repeated prepares of one menu
    * reuse one wrapper.
    */
   public boolean onPrepareActionModeHandler(k.ActionMode mode, Menu menu) {
      ViewGroup subDecor = ((g.AppCompatDelegateImpl) this.primary).subDecor;
      ViewCompatApi20.requestApplyInsets(subDecor);
      SnackbarManager wrappedCallback = (SnackbarManager) this.secondary;
      ActionMode.Callback callback = (ActionMode.Callback) wrappedCallback.a;
      k.SupportActionModeWrapper wrappedMode = wrappedCallback.getActionModeWrapper(mode);
      p.SimpleArrayMap menus = (p.SimpleArrayMap) wrappedCallback.d;
      Menu wrappedMenu = (Menu) menus.get(menu);
      if (wrappedMenu == null) {
         wrappedMenu = new l.MenuWrapper((Context) wrappedCallback.b, (l.MenuBuilder) menu);
         menus.put(menu, wrappedMenu);
      }

      return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
   }

   /**
    * Result 0 posts the loaded typeface to the callback, and any other result posts that code as a
    * failure. Both go through the handler, so the callback runs on the handler's thread.
    */
   public void onTypefaceLoaded(j0.TypefaceResult result) {
      Handler handler = (Handler) this.primary;
      androidx.emoji2.text.KindSupplier callback = (androidx.emoji2.text.KindSupplier) this.secondary;
      int reason = result.result;
      if (reason == 0) {
         Typeface typeface = result.typeface;
         handler.post(new androidx.fragment.app.KindRunnable(callback, 4, typeface));
      } else {
         handler.post(new androidx.emoji2.text.FontCallbackRunnable(callback, reason, 2));
      }

   }

   // reads one <ConstraintSet> element and stores it under its id
   public void parseConstraintSet(Context context, XmlPullParser parser) {
      x.ConstraintSet constraintSet = new x.ConstraintSet();
      int attributeCount = parser.getAttributeCount();
      for (int i = 0; i < attributeCount; i++) {
         String attributeName = parser.getAttributeName(i);
         String attributeValue = parser.getAttributeValue(i);
         // Only an id attribute triggers parsing, and the method returns after the first one, so a
         // set with no id attribute is neither read nor stored.
         if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
            int identifier;
            // A value with "/", such as "@+id/main", is looked up by the name after the slash, and
            // getIdentifier gives 0 for an unknown name. A value without a slash keeps -1 and is
            // parsed below from its second character on, so "x12" gives 12. A one-character value
            // logs an error and the set is stored under -1.
            if (attributeValue.contains("/")) {
               String idName = attributeValue.substring(attributeValue.indexOf(47) + 1);
               identifier = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            } else {
               identifier = -1;
            }

            if (identifier == -1) {
               if (attributeValue.length() > 1) {
                  identifier = Integer.parseInt(attributeValue.substring(1));
               } else {
                  Log.e("ConstraintLayoutStates", "error in parsing id");
               }
            }

            try {
               // Parsing starts from the current event, the ConstraintSet start tag, and stops at
               // its end tag or at the end of the document.
               int eventType = parser.getEventType();
               x.Constraint constraint = null;
               parsing:
               for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                  if (eventType == XmlPullParser.START_DOCUMENT) {
                     parser.getName();
                  } else if (eventType == XmlPullParser.START_TAG) {
                     switch (parser.getName()) {
                     // Layout, Motion, PropertySet, Transform and the custom tags modify the
                     // constraint opened by an enclosing Constraint, Guideline, Barrier or
                     // ConstraintOverride tag, and throw outside one.
                     case "Layout":
                        if (constraint == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }
                        constraint.layout.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                        break;
                     case "Motion":
                        if (constraint == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }
                        constraint.motion.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                        break;
                     case "ConstraintOverride":
                        // ConstraintOverride passes true, while Guideline, Barrier and Constraint
                        // pass false.
                        constraint = x.ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(parser), true);
                        break;
                     case "PropertySet":
                        if (constraint == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }
                        constraint.propertySet.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                        break;
                     case "Transform":
                        if (constraint == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }
                        constraint.transform.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                        break;
                     case "Guideline":
                        constraint = x.ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(parser), false);
                        constraint.layout.isGuideline = true;
                        break;
                     case "Barrier":
                        constraint = x.ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(parser), false);
                        constraint.layout.helperType = 1;
                        break;
                     case "Constraint":
                        constraint = x.ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(parser), false);
                        break;
                     case "CustomMethod":
                     case "CustomAttribute":
                        if (constraint == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }
                        x.ConstraintAttribute.parse(context, parser, constraint.customConstraints);
                        break;
                     default:
                        break;
                     }
                  } else if (eventType == XmlPullParser.END_TAG) {
                     // End tags are lower-cased with Locale.ROOT so that matching does not depend
                     // on the device locale. Only these three store the open constraint, keyed by
                     // its view id, and a later one with the same key replaces the earlier.
                     switch (parser.getName().toLowerCase(Locale.ROOT)) {
                     case "guideline":
                     case "constraint":
                     case "constraintoverride":
                        constraintSet.constraints.put(constraint.viewId, constraint);
                        constraint = null;
                        break;
                     case "constraintset":
                        break parsing;
                     default:
                        break;
                     }
                  }
               }
            } catch (XmlPullParserException e) {
               // Parse errors are only logged, and the partly filled set is still stored under the
               // id.
               Log.e("ConstraintSet", "Error parsing XML resource", e);
            } catch (IOException e) {
               Log.e("ConstraintSet", "Error parsing XML resource", e);
            }

            ((SparseArray) this.primary).put(identifier, constraintSet);
            return;
         }
      }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      g.InsetsPaddingCallback insetsCallback = (g.InsetsPaddingCallback) this.secondary;
      RelativePadding initialPadding = (RelativePadding) this.primary;
      int startPadding = initialPadding.start;
      int endPadding = initialPadding.end;
      int bottomPadding = initialPadding.bottom;
      WindowInsetsImpl impl = insets.impl;
      // Insets of type 7 feed the top, left and right values, and those of type 32 feed only the
      // gesture bottom.
      e0.Insets systemBars = impl.getInsets(7);
      e0.Insets mandatoryGestures = impl.getInsets(32);
      BottomSheetBehavior behavior = (BottomSheetBehavior) insetsCallback.behavior;
      int insetTop = systemBars.top;
      int insetRight = systemBars.right;
      int insetLeft = systemBars.left;
      // The top inset is stored on the behavior whatever its flags say.
      behavior.insetTop = insetTop;
      boolean rtl;
      if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
         rtl = true;
      } else {
         rtl = false;
      }

      int paddingBottom = view.getPaddingBottom();
      int paddingLeft = view.getPaddingLeft();
      int paddingRight = view.getPaddingRight();
      boolean fitBottom = behavior.paddingBottomSystemWindowInsets;
      if (fitBottom) {
         // The bottom padding is the value from insets.getSystemWindowInsetBottom() plus the initial bottom padding, and
         // the same inset is also stored in insetBottom.
         paddingBottom = (behavior.insetBottom = insets.getSystemWindowInsetBottom()) + bottomPadding;
      }

      // Horizontal padding adds the inset to the start or end value depending on layout direction.
      // With start 16, end 8 and a left inset of 24, LTR gives a left padding of 40 and RTL gives
      // 32. With the flag off, the current padding is kept.
      int newLeft = behavior.paddingLeftSystemWindowInsets ? (rtl ? endPadding : startPadding) + insetLeft : paddingLeft;
      int newRight = behavior.paddingRightSystemWindowInsets ? (!rtl ? endPadding : startPadding) + insetRight : paddingRight;
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      boolean changed;
      // Each margin is written only when it differs, and setLayoutParams runs only after a change,
      // which avoids requesting a layout on every dispatch.
      if (behavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != insetLeft) {
         layoutParams.leftMargin = insetLeft;
         changed = true;
      } else {
         changed = false;
      }

      if (behavior.marginRightSystemWindowInsets && layoutParams.rightMargin != insetRight) {
         layoutParams.rightMargin = insetRight;
         changed = true;
      }

      if (behavior.marginTopSystemWindowInsets) {
         int topMargin = layoutParams.topMargin;
         int systemTop = systemBars.top;
         if (topMargin != systemTop) {
            layoutParams.topMargin = systemTop;
            changed = true;
         }
      }

      if (changed) {
         view.setLayoutParams(layoutParams);
      }

      // Top padding is passed through unchanged.
      view.setPadding(newLeft, view.getPaddingTop(), newRight, paddingBottom);
      boolean gestureInsets = insetsCallback.shouldHandleGestureInsets;
      if (gestureInsets) {
         behavior.gestureInsetBottom = mandatoryGestures.bottom;
      }

      // updatePeekHeight() runs only when bottom fitting or gesture insets were applied. The insets are always
      // returned unconsumed.
      if (!fitBottom && !gestureInsets) {
         return insets;
      }

      behavior.updatePeekHeight();
      return insets;
   }

   @Override
   public String toString() {
      // Each of types 6, 17 and 22 has its own format, and every other type falls back to
      // Object.toString.
      switch (this.type) {
      case 6: {
         // Produces text such as "LoaderManager{1a2b in MainActivity{3c4d}}", using identity hash
         // codes in hex.
         StringBuilder builder = new StringBuilder(128);
         builder.append("LoaderManager{");
         builder.append(Integer.toHexString(System.identityHashCode(this)));
         builder.append(" in ");
         androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.secondary;
         if (owner == null) {
            builder.append("null");
         } else {
            String simpleName = owner.getClass().getSimpleName();
            // An anonymous class has an empty simple name, so the fully qualified name is cut
            // after its last dot instead; for example, "com.app.Main$1" becomes "Main$1".
            if (simpleName.length() <= 0) {
               simpleName = owner.getClass().getName();
               int lastDot = simpleName.lastIndexOf(46);
               if (lastDot > 0) {
                  simpleName = simpleName.substring(lastDot + 1);
               }
            }

            builder.append(simpleName);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(owner)));
         }

         return builder.append("}}").toString();
      }
      case 17:
         // Type 17 prints the insets in secondary as lower and those in primary as upper.
         return "Bounds{lower=" + (e0.Insets) this.secondary + " upper=" + (e0.Insets) this.primary + "}";
      case 22: {
         s.SolverVariable variable = (s.SolverVariable) this.secondary;
         String text = "[ ";
         if (variable != null) {
            // Assumes strengthVector holds at least 9 entries.
            for (int i = 0; i < 9; i++) {
               text = text + ((s.SolverVariable) this.secondary).strengthVector[i] + " ";
            }
         }

         return text + "] " + (s.SolverVariable) this.secondary;
      }
      default:
         return super.toString();
      }
   }

   // resolves the trust anchor of the certificate through the reflected trust manager method
   @Override
   public X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
      try {
         // primary must be a Method taking one X509Certificate, invoked on the trust manager in
         // secondary. An exception inside it yields null, the same as no anchor, while an access
         // failure becomes an AssertionError.
         TrustAnchor anchor = (TrustAnchor) ((Method) this.primary).invoke((X509TrustManager) this.secondary, certificate);
         if (anchor != null) {
            return anchor.getTrustedCert();
         }
      } catch (IllegalAccessException e) {
         throw new AssertionError();
      } catch (InvocationTargetException e) {
      }

      return null;
   }

   public void doNothing() {
   }

   @Override
   public Object getResult() {
      return (SpannableBuilder) this.secondary;
   }

   public void idle() {
   }

   @Override
   public void onCancel() {
      ((Animator) this.secondary).end();
      // Ending the animator rather than cancelling it moves it straight to its end values. The log
      // message is built only when verbose logging is on.
      if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
         Log.v("FragmentManager", "Animator from operation " + (androidx.fragment.app.SpecialEffectsOperation) this.primary + " has been canceled.");
      }
   }

   // flag 4 takes the pre-layout info, flag 8 the post-layout info
   public g1.ItemHolderInfo popHolderInfo(ViewHolder holder, int flag) {
      // Clears the requested bit and returns its info. When neither 4 nor 8 remains, the record
      // leaves the map and is reset and returned to the pool. Example: flags 12 popped with 4
      // leave 8 and keep the record, and a later pop of 8 leaves 0 and recycles it. Other bits do
      // not keep a record: flags 9 popped with 8 leave 1, and the record is still recycled.
      // Returns null when the holder has no record or the bit is not set.
      p.SimpleArrayMap holderMap = (p.SimpleArrayMap) this.secondary;
      int index = holderMap.indexOfKey(holder);
      if (index >= 0) {
         InfoRecord record = (InfoRecord) holderMap.valueAt(index);
         if (record != null) {
            int flags = record.flags;
            if ((flags & flag) != 0) {
               int remaining = record.flags = flags & ~flag;
               g1.ItemHolderInfo info;
               if (flag == 4) {
                  info = record.preInfo;
               } else {
                  // Any other flag throws only when the record has that bit set; otherwise the
                  // method has already fallen through to return null.
                  if (flag != 8) {
                     throw new IllegalArgumentException("Must provide flag PRE or POST");
                  }
                  info = record.postInfo;
               }

               if ((remaining & 0xc) == 0) {
                  holderMap.removeAt(index);
                  record.flags = 0;
                  record.preInfo = null;
                  record.postInfo = null;
                  InfoRecord.POOL.release(record);
               }

               return info;
            }
         }
      }

      return null;
   }

   /**
    * -2 clears only bit 1 of the record's flags. A holder with no record is ignored, and the
    * record stays in the map even when its flags reach 0.
    */
   public void clearPendingFlag(ViewHolder holder) {
      InfoRecord record = (InfoRecord) ((p.SimpleArrayMap) this.secondary).get(holder);
      if (record != null) {
         record.flags &= -2;
      }
   }

   /**
    * Searches primary from the end by identity and marks only the first match as deleted, setting
    * the garbage flag instead of shifting entries, then drops the holder's InfoRecord from
    * secondary.
    */
   public void removeViewHolder(ViewHolder holder) {
      p.LongSparseArray changedHolders = (p.LongSparseArray) this.primary;
      int index = changedHolders.size() - 1;
      while (index >= 0) {
         if (holder != changedHolders.valueAt(index)) {
            index--;
            continue;
         }

         // mark the slot as deleted instead of compacting the array
         Object[] values = changedHolders.values;
         Object value = values[index];
         Object deleted = p.ContainerHelpers.DELETED;
         if (value != deleted) {
            values[index] = deleted;
            changedHolders.garbage = true;
         }

         break;
      }

      // The record is reset before it goes back to InfoRecord.POOL, so a reused record starts empty.
      InfoRecord record = (InfoRecord) ((p.SimpleArrayMap) this.secondary).remove(holder);
      if (record != null) {
         record.flags = 0;
         record.preInfo = null;
         record.postInfo = null;
         InfoRecord.POOL.release(record);
      }
   }

   /**
    * Passes the event to the parent fragment's manager first, with true, before turning to the
    * listeners registered here; with no parent, only the local list is looked at.
    */
   public void dispatchLowMemory(boolean onlyRecursive) {
      androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchLowMemory(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Follows the same parent-first order for creating the options menu.
    */
   public void dispatchCreateOptionsMenu(boolean onlyRecursive) {
      androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) this.primary;
      androidx.fragment.app.Fragment parent = manager.parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchCreateOptionsMenu(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Follows the same parent-first order for picture-in-picture changes.
    */
   public void dispatchPictureInPictureChanged(boolean onlyRecursive) {
      androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchPictureInPictureChanged(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Follows the same parent-first order for a selected options item.
    */
   public void dispatchOptionsItemSelected(boolean onlyRecursive) {
      androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchOptionsItemSelected(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Follows the same parent-first order for preparing the options menu.
    */
   public void dispatchPrepareOptionsMenu(boolean onlyRecursive) {
      androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchPrepareOptionsMenu(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Builds the record through buildEventRecord, so eventType must be 1 to 8, and appends it to
    * the synchronized list that the type 20 constructor puts in primary.
    */
   public void recordEvent(int eventType, String packageName, String firstDetail, String secondDetail, boolean flagged) {
      DataEventRecordBuilder builder = buildEventRecord(packageName, eventType, firstDetail, secondDetail);
      // Only type 4 events can carry the flag, which sets bit 0x80 and flagged.
      if ((eventType == 4) && (flagged)) {
         builder.d();
         DataEventRecord dataEventRecord = (DataEventRecord) builder.b;
         dataEventRecord.bitField |= 0x80;
         dataEventRecord.flagged = true;
      }
      DataEventRecord dataEventRecord = (DataEventRecord) builder.f();
      ((List) this.primary).add(dataEventRecord);
   }

   /**
    * Replaces the tracking entry for key with a fresh one in state 0 and schedules an immediate
    * flush. An entry already in state 1 or 2 is left untouched and only the flush is scheduled. An
    * entry still in state 0 is first reported as event 7 with its timing, then replaced.
    */
   public void updateCacheEntry(String key, String firstDetail, String secondDetail) {
      app.ads2.InstallTrackingMap entries = (app.ads2.InstallTrackingMap) ((app.ads.WrappedHolder) this.secondary).payload;
      y1.TrackingEntry entry = (y1.TrackingEntry) entries.get(key);
      if (entry != null) {
         int state = entry.state;
         if (state == 1 || state == 2) {
            app.ads2.AppEventParser.scheduleFlush(0L);
            return;
         }
      }

      if (entry != null && entry.state == 0) {
         long now = System.currentTimeMillis();
         long started = entry.createdAt;
         long elapsed = now - started;
         // A negative span means the clock moved back, so it becomes 0 and the current time is
         // passed. Otherwise the start time is passed. Example: a start of 1000 and a current time
         // of 1500 give formatTimeAndDelta(1000, 500).
         if (elapsed < 0L) {
            elapsed = 0L;
         } else {
            now = started;
         }

         String timing = app.ads.WrappedHolder.formatTimeAndDelta(now, elapsed);
         app.ads2.EventReporter.instance.report(7, key, entry.firstDetail, timing, false);
      }

      // Reports event 1 with the new details before the new entry is stored.
      app.ads2.EventReporter.instance.report(1, key, firstDetail, secondDetail, false);
      y1.TrackingEntryBuilder builder = (y1.TrackingEntryBuilder) y1.TrackingEntry.DEFAULT_INSTANCE.q();
      long createdAt = System.currentTimeMillis();
      builder.d();
      y1.TrackingEntry created = (y1.TrackingEntry) builder.b;
      created.bitField |= 2;
      created.createdAt = createdAt;
      builder.setState(0);
      builder.d();
      created = (y1.TrackingEntry) builder.b;
      // getClass() serves as a null check: a null detail throws before the map changes.
      firstDetail.getClass();
      created.bitField |= 4;
      created.firstDetail = firstDetail;
      builder.d();
      created = (y1.TrackingEntry) builder.b;
      secondDetail.getClass();
      created.bitField |= 8;
      created.secondDetail = secondDetail;
      // The put replaces any earlier entry for key.
      entries.put(key, (y1.TrackingEntry) builder.f());
      app.ads2.AppEventParser.scheduleFlush(0L);
   }

   /**
    * Stores post-layout info for a holder, taking a pooled record when the holder has none; the 8
    * bit it sets is the one that popHolderInfo(holder, 8) consumes.
    */
   public void putPendingEntry(ViewHolder holder, g1.ItemHolderInfo info) {
      p.SimpleArrayMap holderMap = (p.SimpleArrayMap) this.secondary;
      InfoRecord record = (InfoRecord) holderMap.get(holder);
      if (record == null) {
         record = InfoRecord.obtain();
         holderMap.put(holder, record);
      }

      record.postInfo = info;
      record.flags |= 8;
   }

   @Override
   public boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata) {
      // An emoji whose metadata has the 4 bit set gets no span; both branches return true.
      if ((metadata.c & 4) > 0) {
         return true;
      } else {
         if ((SpannableBuilder) this.secondary == null) {
            // The span target is created at the first span, and the text is used directly when it
            // already is Spannable. getResult() returns null when no span was added.
            this.secondary = new SpannableBuilder(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
         }

         ((t1.SpanFactory) this.primary).getClass();
         // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
         androidx.emoji2.text.TypefaceEmojiSpan span = new androidx.emoji2.text.TypefaceEmojiSpan(metadata);
         ((SpannableBuilder) this.secondary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         return true;
      }
   }

   /**
    * Marks every position as empty while keeping the array length, and drops the full-span list so
    * shifts skip it until a new list is set.
    */
   public void resetIndexes() {
      int[] values = (int[]) this.secondary;
      if (values != null) {
         Arrays.fill(values, -1);
      }

      this.primary = null;
   }

   /**
    * Follows the same parent-first order for start.
    */
   public void dispatchStart(boolean onlyRecursive) {
      androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchStart(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Follows the same parent-first order for stop.
    */
   public void dispatchStop(boolean onlyRecursive) {
      androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) this.primary;
      androidx.fragment.app.Fragment parent = manager.parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchStop(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Follows the same parent-first order when the view is destroyed.
    */
   public void dispatchDestroyView(boolean onlyRecursive) {
      androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchDestroyView(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Follows the same parent-first order for destroy.
    */
   public void dispatchDestroy(boolean onlyRecursive) {
      androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchDestroy(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Follows the same parent-first order for configuration changes.
    */
   public void dispatchConfigurationChanged(boolean onlyRecursive) {
      androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchConfigurationChanged(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Follows the same parent-first order for multi-window changes.
    */
   public void dispatchMultiWindowChanged(boolean onlyRecursive) {
      androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchMultiWindowChanged(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Follows the same parent-first order for a selected context item.
    */
   public void dispatchContextItemSelected(boolean onlyRecursive) {
      androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchContextItemSelected(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Follows the same parent-first order through the dispatcher's dispatchOptionsMenuClosed_.
    */
   public void dispatchOptionsMenuClosed_(boolean onlyRecursive) {
      androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchOptionsMenuClosed_(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * Follows the same parent-first order through the dispatcher's dispatchOptionsMenuClosed.
    */
   public void dispatchOptionsMenuClosed(boolean onlyRecursive) {
      androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).parent;
      if (parent != null) {
         parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchOptionsMenuClosed(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() != null) {
            throw new ClassCastException();
         }
         if (onlyRecursive) {
            throw null;
         }
         throw null;
      }
   }

   /**
    * The owner must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
    */
   public static TypedHolder ofViewModelOwner(androidx.lifecycle.LifecycleOwner owner) {
      return new TypedHolder(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
   }

   /**
    * Copying and clearing under the holder's lock means a runnable added by addIfActive lands
    * either in the returned copy or in a later one, and is never lost between the two steps.
    */
   public static ArrayList takeAndClearList(TypedHolder holder) {
      ArrayList list;
      synchronized (holder) {
         list = new ArrayList((ArrayList) holder.secondary);
         ((ArrayList) holder.secondary).clear();
      }
      return list;
   }

   /**
    * Fills each field and sets its presence bit: package 2, type 4, wall time 8, elapsed realtime
    * 0x10, and details 0x20 and 0x40. eventType 1 to 8 maps to stored values 3 to 10, so 4 becomes
    * 6. An eventType of 0 or outside 1 to 8 throws NullPointerException before the record is
    * finished, as does a null string.
    */
   public static DataEventRecordBuilder buildEventRecord(String packageName, int eventType, String firstDetail, String secondDetail) {
      DataEventRecordBuilder builder = (DataEventRecordBuilder) DataEventRecord.DEFAULT_INSTANCE.q();

      builder.d();
      DataEventRecord record = (DataEventRecord) builder.b;
      packageName.getClass();
      record.bitField |= 2;
      record.packageName = packageName;

      builder.d();
      record = (DataEventRecord) builder.b;
      if (eventType == 0) throw null;
      record.bitField |= 4;
      int mappedType;
      switch (eventType) {
         case 1:
            mappedType = 3;
            break;
         case 2:
            mappedType = 4;
            break;
         case 3:
            mappedType = 5;
            break;
         case 4:
            mappedType = 6;
            break;
         case 5:
            mappedType = 7;
            break;
         case 6:
            mappedType = 8;
            break;
         case 7:
            mappedType = 9;
            break;
         case 8:
            mappedType = 10;
            break;
         default:
            throw null;
      }
      record.eventType = mappedType;

      // Both clocks are recorded; elapsedRealtime counts from boot and does not jump when the wall
      // clock is changed.
      long elapsed = SystemClock.elapsedRealtime();
      builder.d();
      record = (DataEventRecord) builder.b;
      record.bitField |= 0x10;
      record.elapsedRealtime = elapsed;

      long currentTime = System.currentTimeMillis();
      builder.d();
      record = (DataEventRecord) builder.b;
      record.bitField |= 8;
      record.wallTime = currentTime;

      builder.d();
      record = (DataEventRecord) builder.b;
      firstDetail.getClass();
      record.bitField |= 0x20;
      record.firstDetail = firstDetail;

      builder.d();
      record = (DataEventRecord) builder.b;
      secondDetail.getClass();
      record.bitField |= 0x40;
      record.secondDetail = secondDetail;

      return builder;
   }

   /**
    * Queues the runnable and returns true unless the environment in primary has reached state 3;
    * in that case it returns false and keeps nothing. It locks the same monitor as
    * takeAndClearList.
    */
   public static boolean addIfActive(TypedHolder holder, Runnable runnable) {
      synchronized (holder) {
         if (((AppEnv) holder.primary).state != 3) {
            ((ArrayList) holder.secondary).add(runnable);
            return true;
         }
         return false;
      }
   }

   public static void removeLegacyTimestamp() {
      app.ads2.RemoteConfig config = app.ads2.RemoteConfigHolder.instance;
      PrefStore prefStore = PrefsFactory.get(AppEnv.instance.mainPrefs);
      // Removes the stored timestamp only when it is non-zero, so a missing or zero value causes
      // no write.
      if (prefStore.getLong("usrcmbtr_timestamp", 0L) != 0L) {
         app.cache.PrefsEditor editor = new app.cache.PrefsEditor(prefStore);
         editor.remove("usrcmbtr_timestamp");
         AppEnv.persist(editor);
      }
   }

}

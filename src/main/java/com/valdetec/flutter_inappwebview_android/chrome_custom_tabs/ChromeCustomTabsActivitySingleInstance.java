/*
 * Runs a chain of reflective checks when the activity's base context is attached, and otherwise
 * forwards each lifecycle call to ChromeCustomTabsActivity. attachBaseContext builds class, method
 * and field names with decodeString and decodeNameA to decodeNameD, looks classes up through
 * ReflectionCache, and keeps resolved Methods in ReflectionCache.cache under fixed integer keys so
 * later calls skip the lookup. It registers a native method once, derives a token and a selector,
 * may call a report method that takes a Context and two longs, then builds or reuses two state
 * arrays held in static fields and guarded by timestamps. The static counters
 * flowStateA/flowStateB, and decodeFlowA/decodeFlowB in decodeString, are shared and stepped
 * modulo 128. A failure is unwrapped to its cause and rethrown unchecked through sneakyThrow.
 */
package com.valdetec.flutter_inappwebview_android.chrome_custom_tabs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import protection.DecoderState;
import protection.IntegrityCheck;
import protection.ReflectionCache;

public class ChromeCustomTabsActivitySingleInstance extends ChromeCustomTabsActivity {
  protected static final String LOG_TAG = "ChromeCustomTabsActivitySingleInstance";
  /**
   * Fallback table for decodeString: it reads this array instead of encodedBytes whenever
   * encodedBytes is null, so both fields must never be null at the same time a name is decoded.
   */
  private static short[] encodedShorts;
  /**
   * Table that decodeNameD walks; each decoded byte after the first is the previous one plus the
   * next entry of this array.
   */
  private static final byte[] nameTableD = {};
  private static final int nameKeyD;
  /**
   * Counters used only inside decodeString; every update has the form (other counter + constant) %
   * 128, so each value stays in 0..127 when the operands are non-negative.
   */
  private static int decodeFlowA;
  private static int decodeFlowB;
  /**
   * Table walked by decodeNameB; the code reads fixed entries 4, 10, 13, 19 and 44 from it, so it
   * needs at least 45 entries for those reads to stay in bounds.
   */
  private static final byte[] nameTableB;
  /**
   * Feeds decodeNameB start values: nameKeyB is 19, so nameKeyB + 2 gives start 21 and nameKeyB +
   * 4 gives start 23.
   */
  private static final int nameKeyB;
  /**
   * Table walked by decodeNameC; entries 2 and 4 are also read directly as start and base
   * arguments, so it needs at least five entries.
   */
  private static final byte[] nameTableC;
  /**
   * Source of the most common decodeNameC arguments: nameKeyC is 47, 47 & 0x1e gives 14, 14 & 0x15
   * gives 4, and 4 + 2 gives 6, so every call built from it passes start 14, length 4 and base 6.
   */
  private static final int nameKeyC;
  private static final byte[] nameTableA;
  private static final int nameKeyA;
  /**
   * Counters shared by attachBaseContext and the lifecycle overrides; each step writes (other
   * counter + constant) % 128, keeping them in 0..127. For example flowStateB = 1 plus 115 gives
   * 116, which is stored in flowStateA.
   */
  private static int flowStateA;
  private static int flowStateB;
  /**
   * Masks for decodeString: indexKey and lengthKey go into the reflective length and index calls,
   * and all three are XORed with the long constant and cut to their low 32 bits when an index or
   * length is derived.
   */
  private static int indexKey;
  private static int lengthKey;
  private static int charKey;
  /**
   * Primary table for decodeString; when it is non-null characters come from its bytes, otherwise
   * from encodedShorts.
   */
  private static byte[] encodedBytes;

  static {
    // Runs once at class load, before any method here can read these fields; the counters start at
    // 0 and 1 so the first modulo-128 step of each method begins from known values.
    nameKeyD = 28;
    decodeFlowA = 0;
    decodeFlowB = 1;
    nameTableB = new byte[]{};
    nameKeyB = 19;
    nameTableC = new byte[]{};
    nameKeyC = 47;
    nameTableA = new byte[]{};
    nameKeyA = 248;
    flowStateA = 0;
    flowStateB = 1;
    indexKey = 1702228676;
    lengthKey = -1786233200;
    charKey = 1452609786;
    encodedBytes = new byte[]{};
  }

  // Resolves and runs the protection checks through reflection before the activity is used
  @Override
  public void attachBaseContext(Context context) {
    try {
      int zero = 2 % 2;
      // The superclass call comes first so the base context is attached before any reflective
      // work. Later steps call getApplicationContext on the argument, not on this activity.
      super.attachBaseContext(context);
      // Collects the text form of the Method chosen by the selector, or null when none is chosen;
      // entries are only ever added.
      List list = new ArrayList<>();
      // getMinimumFlingVelocity is a small pixel count, and any int from 0 to 65535 shifted right
      // by 16 gives 0, so in that range this seed is -79. The same pattern of a platform value
      // shifted down to 0 recurs in every seed below.
      int lengthSeed = -79 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      int charSeed = 1021497925 - TextUtils.indexOf("", '0');
      byte xorKey = (byte) (44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
      short shift = (short) (Drawable.resolveOpacity(0, 0) - 50);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // The nested ternary maps elapsedRealtime to its sign, -1, 0 or 1. Time since boot is
      // positive once the device runs, so the offset comes out as 251802598.
      int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 251802597;
      Object[] out;
      // out and classNameOut name the same one-slot array; decodeString writes its result into
      // slot 0, which is then read through classNameOut.
      Object[] classNameOut = out = new Object[1];
      decodeString(lengthSeed, charSeed, xorKey, shift, offset, out);
      Class<?> loadedClass = Class.forName((String) classNameOut[0]);
      int methodLengthSeed = -79 - KeyEvent.normalizeMetaState(0);
      float complexToFloat = TypedValue.complexToFloat(0);
      int methodCharSeed = 1021497925 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      byte methodXorKey = (byte) (-54 - (android.os.Process.myPid() >> 22));
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      short methodShift = (short) (-26 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
      int methodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 251802614;
      Object[] methodNameOut = new Object[1];
      decodeString(methodLengthSeed, methodCharSeed, methodXorKey, methodShift, methodOffset, methodNameOut);
      // Calls a static method taking one Object with this activity as the argument and unboxes its
      // Integer result, so a null return would end in a NullPointerException caught by the outer
      // handler.
      int baseValue = (Integer) loadedClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this);
      // Two slots, filled next with a three-int method and an (int, int, Object, int) method; the
      // selector computed later may pick one of them by index.
      Method[] methods = new Method[2];
      char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 52961);
      int classLength = View.resolveSize(0, 0) + 15;
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      Class firstClass = (Class) ReflectionCache.resolveClass(classKey, classLength, 416 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
      byte nameSeed = (byte) 0;
      byte nameSeedCopy = (byte) nameSeed;
      Object[] firstNameOut = new Object[1];
      decodeNameA(nameSeed, nameSeedCopy, (byte) nameSeedCopy, firstNameOut);
      // Any NoSuchMethodException from getMethod escapes to the outer catch and is rethrown
      // through sneakyThrow, so a missing method stops the whole attach.
      methods[0] = firstClass.getMethod((String) firstNameOut[0], int.class, int.class, int.class);
      byte[] tableB = nameTableB;
      // Reads entries 19, 13 and 4 of nameTableB; an array shorter than 20 entries would throw
      // ArrayIndexOutOfBoundsException here.
      byte secondStart = (byte) (tableB[19] + 1);
      byte secondBase = (byte) tableB[13];
      byte secondLength = (byte) (tableB[4] + 1);
      Object[] secondNameOut = new Object[1];
      decodeNameB(secondStart, secondBase, secondLength, secondNameOut);
      String secondName = (String) secondNameOut[0];
      Class[] signature = {int.class, int.class, Object.class, int.class};
      // The parameter shape (int, int, Object, int) matches the later
      // IntegrityCheck.getMessage$3e92cf1b call that passes currentValue, 0, seed and a constant.
      methods[1] = IntegrityCheck.class.getMethod(secondName, signature);
      char registryKey = (char) (22003 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
      int registryLength = 28 - (android.os.Process.myPid() >> 22);
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      Class registryClass = (Class) ReflectionCache.resolveClass(registryKey, registryLength,
          1094 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
      // With nameKeyC = 47 this gives start 14, length 4 and base 6; the same derivation appears
      // before every read or write of the shared static field, so all of them reach the same field
      // name.
      byte fieldStart = (byte) (nameKeyC & 0x1e);
      byte fieldLength = (byte) (fieldStart & 0x15);
      Object[] fieldNameOut = new Object[1];
      decodeNameC(fieldStart, fieldLength, (byte) (fieldLength + 2), fieldNameOut);
      // Stores the single-argument native method on first use
      if (registryClass.getField((String) fieldNameOut[0]).get(null) == null) {
        // Scans the declared methods of the resolved class for the one to store; only methods
        // declared directly on that class are seen, not inherited ones.
        for (Method method : ((Class) ReflectionCache.resolveClass((char) (22003 - KeyEvent.normalizeMetaState(0)),
            (ViewConfiguration.getJumpTapTimeout() >> 16) + 28,
            ExpandableListView.getPackedPositionChild(0L) + 1094)).getDeclaredMethods()) {
          // Only native methods count, and among them only one with exactly one parameter of type
          // Object. Each native method found also advances the counter, for example flowStateB = 5
          // gives flow 120 and flowStateA 120.
          if (Modifier.isNative(method.getModifiers())) {
            int flow = flowStateB + 115;
            flowStateA = flow % 128;
            int flowParity = flow % 2;
            Class[] parameterTypes = method.getParameterTypes();
            if (parameterTypes.length == 1 && Object.class.equals(parameterTypes[0])) {
              int nextFlow = flowStateA + 103;
              flowStateB = nextFlow % 128;
              if (nextFlow % 2 != 0) {
                Class targetClass = (Class) ReflectionCache.resolveClass((char) (TextUtils.getOffsetBefore("", 0) + 22003),
                    28 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 1093);
                byte targetStart = (byte) (nameKeyC & 0x1e);
                byte targetLength = (byte) (targetStart & 0x15);
                Object[] targetNameOut = new Object[1];
                decodeNameC(targetStart, targetLength, (byte) (targetLength + 2), targetNameOut);
                // The method object is written into the static field and break stops the scan, so
                // with an odd counter only the first match is stored and the null check above
                // skips this loop on later attaches.
                targetClass.getField((String) targetNameOut[0]).set(null, method);
                break;
              }
              char targetKey = (char) (22003 - (ViewConfiguration.getScrollBarSize() >> 8));
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class targetClass = (Class) ReflectionCache.resolveClass(targetKey,
                  28 - (convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                  1093 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
              byte targetStart = (byte) (nameKeyC & 0x1e);
              byte targetLength = (byte) (targetStart & 0x15);
              Object[] targetNameOut = new Object[1];
              decodeNameC(targetStart, targetLength, (byte) (targetLength + 2), targetNameOut);
              targetClass.getField((String) targetNameOut[0]).set(null, method);
              ((Object) null).hashCode();
              throw null;
            }
          }
        }
      }
      char cacheKey = (char) (TextUtils.indexOf("", '0') + 22004);
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      Class cacheClass = (Class) ReflectionCache.resolveClass(cacheKey,
          (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28,
          (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1093);
      int keyC = nameKeyC;
      byte cacheStart = (byte) (keyC & 0x1e);
      byte cacheLength = (byte) (cacheStart & 0x15);
      Object[] cacheNameOut = new Object[1];
      decodeNameC(cacheStart, cacheLength, (byte) (cacheLength + 2), cacheNameOut);
      // Reads back whatever the static field now holds; it is passed as the only argument of the
      // register call below.
      Object nativeEntry = cacheClass.getField((String) cacheNameOut[0]).get(null);
      Throwable failure;
      // Each caught Throwable is stored in failure and jumps out of this block to the unwrapping
      // code at its end, which rethrows the cause if there is one.
      failed: {
        long token;
        try {
          Object[] nativeArgs = {nativeEntry};
          // ReflectionCache.cache memoizes Methods under integer keys; the first pass resolves the
          // class, decodes the name, and stores the result, and later passes reuse it without
          // decoding again.
          Object registerMethod = ReflectionCache.cache.get(-706283205);
          if (registerMethod == null) {
            char registerKey = (char) (MotionEvent.axisFromString("") + 22004);
            int registerLength = TextUtils.getCapsMode("", 0, 0) + 28;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class registerClass = (Class) ReflectionCache.resolveClass(registerKey, registerLength,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1092);
            byte[] tableC = nameTableC;
            byte registerStart = (byte) tableC[4];
            byte registerBase = (byte) tableC[2];
            Object[] registerNameOut = new Object[1];
            decodeNameC(registerStart, (byte) registerStart, registerBase, registerNameOut);
            registerMethod = registerClass.getMethod((String) registerNameOut[0], Object.class);
            ReflectionCache.cache.put(-706283205, registerMethod);
          }
          ((Method) registerMethod).invoke(null, nativeArgs);
          // Arguments for a static (int, Method[]) method returning a long: 0 and the two-slot
          // methods array built above.
          Object[] tokenArgs = new Object[2];
          tokenArgs[1] = methods;
          tokenArgs[0] = 0;
          Object tokenMethod = ReflectionCache.cache.get(-266443592);
          if (tokenMethod == null) {
            Class tokenClass = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getSize(0),
                MotionEvent.axisFromString("") + 23, View.MeasureSpec.makeMeasureSpec(0, 0) + 993);
            byte tokenStart = (byte) nameTableC[4];
            byte tokenLength = (byte) tokenStart;
            Object[] tokenNameOut = new Object[1];
            decodeNameC(tokenStart, tokenLength, (byte) (tokenLength - 5), tokenNameOut);
            tokenMethod = tokenClass.getMethod((String) tokenNameOut[0], int.class, Method[].class);
            ReflectionCache.cache.put(-266443592, tokenMethod);
          }
          // Unboxes the Long result as the token that is mixed with the identity hash below.
          token = (Long) ((Method) tokenMethod).invoke(null, tokenArgs);
        } catch (Throwable error) {
          failure = error;
          break failed;
        }
        long constant = 385814763;
        int identityHashCode = System.identityHashCode(this);
        long allOnes = -1;
        // XOR with all ones is bitwise NOT, so invertedToken is ~token and invertedIdentity below
        // is ~identity; all of this is 64-bit arithmetic that wraps on overflow.
        long invertedToken = token ^ allOnes;
        long identity = identityHashCode;
        long invertedIdentity = identity ^ allOnes;
        long factor = 865;
        // Combines the constant, the token and the activity's identity hash with multiplications
        // by 866, -864 and 865 and with AND/OR/NOT terms; the value depends on this object's
        // identity, so it can differ between instances.
        long mixed = 866 * constant + -864 * token + -865 * (invertedToken | (constant ^ allOnes | invertedIdentity) ^ allOnes) + ((identity | constant) ^ allOnes) * factor
            + factor * ((invertedToken | invertedIdentity) ^ allOnes | allOnes ^ (invertedIdentity | constant)) + -854238960;
        int invertedHash = ~System.identityHashCode(this);
        int identityHash = System.identityHashCode(this);
        int maskedHash = ~(0x8ed7ad3d | identityHash);
        // Builds a 32-bit selector from the high half (mixed >> 32) and the low half ((int) mixed)
        // of the mixed value, each ANDed with terms derived from the identity hash and its
        // complement.
        int selector = (int) (long) ((int) (mixed >> 32)
            & 1092115906 + (0xfbfadebd | invertedHash) * 494 + (~(invertedHash | 0xf9729c3c) | 0x5abadaad) * 494 | (int) mixed
            & 769274759 + (0x11285000 | maskedHash) * -814
            + (maskedHash | (~(~identityHash | 0xe48202e7) | 0x84820025)) * 407
            + (~(identityHash | 0x1b7dfd18) | (~(0x712852c2 | identityHash) | 0x84820025)) * 407);
        // Splits the selector: highBits keeps the top 8 bits in place and methodIndex the low 24
        // bits. For example selector 0x02000001 gives highBits 0x02000000 (33554432) and
        // methodIndex 1.
        int highBits = ~0xffffff & selector;
        int methodIndex = selector & 0xffffff;
        int valid;
        if (highBits != 0) {
          valid = 1;
        } else {
          valid = 0;
        }
        Method selected;
        String description;
        // The bounds check keeps the array read within the two slots, and a null slot yields no
        // description; when highBits is 0 nothing is chosen and null is added.
        if (valid != 0 && methodIndex < 2 && (selected = methods[methodIndex]) != null) {
          description = selected.toString();
        } else {
          description = null;
        }
        list.add(description);
        // mode is 8 when the top byte is exactly 0x02, 7 for any other non-zero top byte, and 0
        // when it is zero, since valid is then 0.
        int mode = (highBits == 33554432 ? 8 : 7) * valid;
        // XOR with baseValue here is undone at the report step, where (mixedValue ^ baseValue)
        // equals mode again; for example mode 8 and baseValue 5 give 13, and 13 ^ 5 gives 8.
        int mixedValue = mode ^ baseValue;
        Throwable reportError;
        // Errors from any of the report calls are stored in reportError and jump past this block
        // to the code that rethrows them, skipping the state handling that follows.
        reportFailed: {
          // The report call only runs when the selector produced a non-zero mode.
          if (mode != 0) {
            Context applicationContext;
            // Uses the application context when one was given; a null context stays null and is
            // passed on as such.
            if (context != null) {
              int flow = flowStateA + 11;
              flowStateB = flow % 128;
              int flowParity = flow % 2;
              applicationContext = context.getApplicationContext();
            } else {
              applicationContext = context;
            }
            // On a thread with no Looper the report receives a null context instead.
            if (Looper.myLooper() == null) {
              int flow = flowStateA + 17;
              flowStateB = flow % 128;
              int flowParity = flow % 2;
              applicationContext = null;
            }
            // The cast binds before the shift, so the constant is widened to long and moved to the
            // top 32 bits, then XORed with mode in the low bits. For mode 7 the low word of high
            // is 7.
            long high = (long) -861819839 << 32 ^ (mixedValue ^ baseValue);
            long low = -861819840;
            try {
              Object[] reportArgs = new Object[3];
              reportArgs[2] = low;
              reportArgs[1] = high;
              reportArgs[0] = applicationContext;
              byte[] reportTable = nameTableB;
              byte reportStart = (byte) reportTable[44];
              byte reportLength = (byte) reportTable[10];
              Object[] reportClassOut = new Object[1];
              // Name decoding with start from table entry 44, base 75 and length from entry 10;
              // the class name is then passed to Class.forName.
              decodeNameB(reportStart, (byte) 75, reportLength, reportClassOut);
              Class<?> reportClass = Class.forName((String) reportClassOut[0]);
              byte reportMethodStart = (byte) (nameKeyB + 2);
              byte reportMethodBase = (byte) (reportTable[19] + 1);
              Object[] reportMethodOut = new Object[1];
              decodeNameB(reportMethodStart, reportMethodBase, (byte) (reportMethodBase | 0x15), reportMethodOut);
              // Calls the static (Context, long, long) report method; its
              // InvocationTargetException is caught and stored for unwrapping.
              reportClass.getMethod((String) reportMethodOut[0], Context.class, long.class, long.class).invoke(null, reportArgs);
            } catch (Throwable error) {
              reportError = error;
              break reportFailed;
            }
          }
          byte[] nameTable;
          Object[] firstState;
          // firstStateReady is reached when a usable state array is in firstState; rebuildFirst is
          // left when the stored timestamp is unset or out of date, and the code after it builds a
          // fresh array.
          firstStateReady: {
            rebuildFirst: {
              try {
                Class stampClass = (Class) ReflectionCache.resolveClass((char) (52961
                    - (ViewConfiguration.getPressedStateDuration() >> 16)),
                    15 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 415);
                nameTable = nameTableC;
                byte stampStart = (byte) nameTable[4];
                Object[] stampNameOut = new Object[1];
                decodeNameC(stampStart, nameSeed, nameSeedCopy, stampNameOut);
                // A stored timestamp of -1 means no state has been built yet, so the rebuild path
                // runs.
                long stamp = stampClass.getField((String) stampNameOut[0]).getLong(null);
                if (stamp == -1L) {
                  break rebuildFirst;
                }
                // Reuse is allowed while the clock value is at most stamp + 1862. For example
                // stamp 10000 gives deadline 11862: a clock value of 11000 reuses the cached
                // state, 12000 rebuilds it.
                long deadline = stamp + 1862L;
                int clockLengthSeed = -80 - TextUtils.lastIndexOf("", '0');
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int clockCharSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1021497916;
                byte clockXorKey = (byte) (13 - Color.alpha(0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                short clockShift = (short) (41
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int clockOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 251802629;
                Object[] clockClassOut = new Object[1];
                decodeString(clockLengthSeed, clockCharSeed, clockXorKey, clockShift, clockOffset, clockClassOut);
                Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                int nowLengthSeed = -80 - ExpandableListView.getPackedPositionChild(0L);
                int nowCharSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1021497921;
                byte nowXorKey = (byte) (16 - ExpandableListView.getPackedPositionChild(0L));
                short nowShift = (short) (Color.blue(0) + 18);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int nowOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                    + 251802653;
                Object[] nowNameOut = new Object[1];
                decodeString(nowLengthSeed, nowCharSeed, nowXorKey, nowShift, nowOffset, nowNameOut);
                if (deadline < (Long) clockClass.getDeclaredMethod((String) nowNameOut[0]).invoke(null)) {
                  break rebuildFirst;
                }
              } catch (Exception error) {
                // Any reflective failure while checking the timestamp becomes a new
                // RuntimeException with no message or cause.
                throw new RuntimeException();
              }
              long cpuTime = android.os.Process.getElapsedCpuTime();
              float fraction = TypedValue.complexToFloat(0);
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class stateClass = (Class) ReflectionCache.resolveClass((char) (52962
                  - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                  (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15,
                  416 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
              byte stateStart = (byte) nameTable[4];
              byte stateLength = (byte) stateStart;
              Object[] stateNameOut = new Object[1];
              decodeNameC(stateStart, stateLength, (byte) (stateLength - 5), stateNameOut);
              // Reads the cached state object from a static field and passes it, with the
              // constants -996569794 and 0, to the cached (Object[], int, int) method whose result
              // becomes firstState.
              Object cachedState = stateClass.getField((String) stateNameOut[0]).get(null);
              try {
                Object[] processArgs = new Object[3];
                processArgs[2] = 0;
                processArgs[1] = -996569794;
                processArgs[0] = cachedState;
                Object processMethod = ReflectionCache.cache.get(-567307844);
                if (processMethod == null) {
                  char processKey = (char) (39444 - ExpandableListView.getPackedPositionType(0L));
                  int processLength = 16 - View.resolveSizeAndState(0, 0, 0);
                  long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                  processMethod = ((Class) ReflectionCache.resolveClass(processKey, processLength,
                      1838 - (packedGroup < 0L ? -1
                      : packedGroup == 0L ? 0 : 1)))
                      .getMethod("", Object[].class, int.class, int.class);
                  ReflectionCache.cache.put(-567307844, processMethod);
                }
                firstState = (Object[]) ((Method) processMethod).invoke(null, processArgs);
                break firstStateReady;
              } catch (Throwable error) {
                failure = error;
                break failed;
              }
            }
            // Rebuild path: recomputes an int from this activity with a decoded class and method
            // name, in the same way baseValue was obtained at the top, and feeds it to the state
            // builder.
            int hashLengthSeed = -79 - Color.blue(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int hashCharSeed = 1021497925 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            byte hashXorKey = (byte) (Color.blue(0) + 44);
            short hashShift = (short) (Color.red(0) - 50);
            int hashOffset = (ViewConfiguration.getTapTimeout() >> 16) + 251802598;
            Object[] hashOut;
            Object[] hashClassOut = hashOut = new Object[1];
            decodeString(hashLengthSeed, hashCharSeed, hashXorKey, hashShift, hashOffset, hashOut);
            Class<?> hashClass = Class.forName((String) hashClassOut[0]);
            int hashMethodLengthSeed = (ViewConfiguration.getLongPressTimeout() >> 16) - 79;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int hashMethodCharSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1021497924;
            byte hashMethodXorKey = (byte) (Color.green(0) - 54);
            short hashMethodShift = (short) (-27 - View.combineMeasuredStates(0, 0));
            float fraction = TypedValue.complexToFloat(0);
            int hashMethodOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 251802614;
            Object[] hashMethodOut = new Object[1];
            decodeString(hashMethodLengthSeed, hashMethodCharSeed, hashMethodXorKey, hashMethodShift, hashMethodOffset, hashMethodOut);
            int currentValue = (Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this);
            try {
              Object[] buildArgs = new Object[3];
              buildArgs[2] = -996569794;
              buildArgs[1] = 0;
              buildArgs[0] = currentValue;
              Object buildMethod = ReflectionCache.cache.get(-1504199072);
              if (buildMethod == null) {
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class buildClass = (Class) ReflectionCache.resolveClass((char) ((actionTimeout < 0L ? -1
                    : actionTimeout == 0L ? 0 : 1) + 52960),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 415);
                byte buildStart = (byte) nameTable[4];
                byte buildLength = (byte) buildStart;
                Object[] buildNameOut = new Object[1];
                decodeNameC(buildStart, buildLength, (byte) (buildLength - 5), buildNameOut);
                buildMethod = buildClass.getMethod((String) buildNameOut[0], int.class, int.class, int.class);
                ReflectionCache.cache.put(-1504199072, buildMethod);
              }
              // Calls a cached static (int, int, int) method with the recomputed value, 0 and
              // -996569794; its Object[] result becomes the new first state.
              firstState = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
            } catch (Throwable error) {
              failure = error;
              break failed;
            }
            Class stateClass = (Class) ReflectionCache.resolveClass((char) (52960 - TextUtils.indexOf("", '0', 0)),
                15 - KeyEvent.getDeadChar(0, 0),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 415);
            byte stateStart = (byte) nameTable[4];
            byte stateLength = (byte) stateStart;
            Object[] stateNameOut = new Object[1];
            decodeNameC(stateStart, stateLength, (byte) (stateLength - 5), stateNameOut);
            // The new state is stored before its timestamp, and readers check the timestamp first;
            // stamp and state must both be written for the reuse path to apply on the next attach.
            stateClass.getField((String) stateNameOut[0]).set(null, firstState);
            long now;
            try {
              int clockLengthSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 78;
              int clockCharSeed = android.os.Process.getGidForName("") + 1021497918;
              byte clockXorKey = (byte) (12 - TextUtils.indexOf("", '0'));
              short clockShift = (short) (40 - (ViewConfiguration.getPressedStateDuration() >> 16));
              int clockOffset = 251802629 - TextUtils.indexOf("", '0', 0);
              Object[] clockClassOut = new Object[1];
              decodeString(clockLengthSeed, clockCharSeed, clockXorKey, clockShift, clockOffset, clockClassOut);
              Class<?> clockClass = Class.forName((String) clockClassOut[0]);
              long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              int nowLengthSeed = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 80;
              int nowCharSeed = (ViewConfiguration.getTouchSlop() >> 8) + 1021497921;
              byte nowXorKey = (byte) (Color.green(0) + 17);
              short nowShift = (short) (ExpandableListView.getPackedPositionType(0L) + 18);
              int nowOffset = 251802652 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
              Object[] nowNameOut = new Object[1];
              decodeString(nowLengthSeed, nowCharSeed, nowXorKey, nowShift, nowOffset, nowNameOut);
              // Reads the current clock value through a decoded class and method name; any failure
              // becomes a bare RuntimeException.
              now = (Long) clockClass.getDeclaredMethod((String) nowNameOut[0]).invoke(null);
            } catch (Exception error) {
              throw new RuntimeException();
            }
            Long timestamp = now;
            long realtime = SystemClock.elapsedRealtime();
            Class stampClass = (Class) ReflectionCache.resolveClass((char) (52962
                - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)), Color.blue(0) + 15,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 415);
            byte stampStart = (byte) nameTable[4];
            Object[] stampNameOut = new Object[1];
            decodeNameC(stampStart, nameSeed, nameSeedCopy, stampNameOut);
            // Records the clock value as the new timestamp, which starts the 1862 window checked
            // above.
            stampClass.getField((String) stampNameOut[0]).set(null, timestamp);
          }
          // The state array holds int[] cells at index 0 and 1 whose first elements are compared,
          // strings at indices 2 through 8, and an int[] handle at index 9, so it needs at least
          // ten elements.
          int firstExpected = ((int[]) firstState[1])[0];
          int firstActual = ((int[]) firstState[0])[0];
          // When the two values agree the state is passed straight to the process method with its
          // handle; otherwise a report is sent first and the state is processed afterwards all the
          // same.
          if (firstActual == firstExpected) {
            int firstHandle = ((int[]) firstState[9])[0];
            try {
              Object[] processArgs = new Object[3];
              processArgs[2] = 0;
              processArgs[1] = firstHandle;
              processArgs[0] = firstState;
              Object processMethod = ReflectionCache.cache.get(-567307844);
              if (processMethod == null) {
                char processKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39444);
                int processLength = 16 - (android.os.Process.myTid() >> 22);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                processMethod = ((Class) ReflectionCache.resolveClass(processKey, processLength,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1837))
                    .getMethod("", Object[].class, int.class, int.class);
                ReflectionCache.cache.put(-567307844, processMethod);
              }
              ((Method) processMethod).invoke(null, processArgs);
            } catch (Throwable error) {
              failure = error;
              break failed;
            }
          } else {
            // Gathers the seven strings at indices 2 through 8; the casts throw ClassCastException
            // if any of those elements is not a String.
            List details = new ArrayList<>();
            details.add((String) firstState[2]);
            details.add((String) firstState[3]);
            details.add((String) firstState[4]);
            details.add((String) firstState[5]);
            details.add((String) firstState[6]);
            details.add((String) firstState[7]);
            details.add((String) firstState[8]);
            Context applicationContext;
            if (context != null) {
              int flow = flowStateA + 75;
              flowStateB = flow % 128;
              if (flow % 2 == 0) {
                applicationContext = context.getApplicationContext();
                int trap = 24 / 0;
              } else {
                applicationContext = context.getApplicationContext();
              }
            } else {
              applicationContext = context;
            }
            if (Looper.myLooper() == null) {
              int flow = flowStateA + 29;
              flowStateB = flow % 128;
              if (flow % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
              }
              applicationContext = null;
            }
            // Shift binds tighter than XOR, so the constant lands in the top 32 bits; the int
            // difference is sign-extended when widened. For expected 5 and actual 3 the low word
            // is 6; a negative difference would also flip the top bits.
            long high = firstExpected ^ firstActual ^ (long) 1139890943 << 32;
            long low = 1139890942;
            int flow = flowStateA + 63;
            int nextFlow = flow % 128;
            flowStateB = nextFlow;
            if (flow % 2 == 0) {
              int unusedQuotient = 2 / 3;
            }
            nextFlow += 79;
            // Steps the counters twice; for example flowStateA = 10 gives flow 73, flowStateB 73,
            // then 73 + 79 = 152 and flowStateA 24.
            flowStateA = nextFlow % 128;
            int parity = nextFlow % 2;
            try {
              Object[] reportArgs = new Object[3];
              reportArgs[2] = low;
              reportArgs[1] = high;
              reportArgs[0] = applicationContext;
              byte[] reportTable = nameTableB;
              byte reportStart = (byte) reportTable[44];
              byte reportLength = (byte) reportTable[10];
              Object[] reportClassOut = new Object[1];
              decodeNameB(reportStart, (byte) 75, reportLength, reportClassOut);
              Class<?> reportClass = Class.forName((String) reportClassOut[0]);
              byte reportMethodStart = (byte) (nameKeyB + 2);
              byte reportMethodBase = (byte) (reportTable[19] + 1);
              Object[] reportMethodOut = new Object[1];
              decodeNameB(reportMethodStart, reportMethodBase, (byte) (reportMethodBase | 0x15), reportMethodOut);
              reportClass.getMethod((String) reportMethodOut[0], Context.class, long.class, long.class).invoke(null, reportArgs);
            } catch (Throwable error) {
              reportError = error;
              break reportFailed;
            }
            int firstHandle = ((int[]) firstState[9])[0];
            try {
              Object[] processArgs = new Object[3];
              processArgs[2] = 0;
              processArgs[1] = firstHandle;
              processArgs[0] = firstState;
              Object processMethod = ReflectionCache.cache.get(-567307844);
              if (processMethod == null) {
                char processKey = (char) (39444 - (ViewConfiguration.getTapTimeout() >> 16));
                int processLength = 16 - View.resolveSizeAndState(0, 0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                processMethod = ((Class) ReflectionCache.resolveClass(processKey, processLength,
                    1839 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                    .getMethod("", Object[].class, int.class, int.class);
                ReflectionCache.cache.put(-567307844, processMethod);
              }
              ((Method) processMethod).invoke(null, processArgs);
            } catch (Throwable error) {
              failure = error;
              break failed;
            }
          }
          // The parity of this step picks which path checks the second state's timestamp: even
          // values run the timed check, odd values only read the field.
          int flow = flowStateB + 79;
          flowStateA = flow % 128;
          int branch = flow % 2;
          Object[] secondState;
          secondStateReady: {
            rebuildSecond: {
              loadSecond: {
                secondCheckFailed: {
                  Exception checkError;
                  try {
                    if (branch == 0) {
                      Class stampClass = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                          >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 32,
                          500 - Color.alpha(0));
                      byte stampLength = (byte) nameTable[4];
                      Object[] stampNameOut = new Object[1];
                      decodeNameC(nameSeed, stampLength, (byte) (stampLength - 3), stampNameOut);
                      // Same unset marker as the first state: -1 forces a rebuild of the second
                      // state.
                      long stamp = stampClass.getField((String) stampNameOut[0]).getLong(null);
                      if (stamp != -1L) {
                        int clockLengthSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 79;
                        int clockCharSeed = 1021497917 - View.combineMeasuredStates(0, 0);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Object[] clockClassOut;
                        decodeString(clockLengthSeed, clockCharSeed,
                            (byte) ((cpuTime < 0L ? -1
                            : cpuTime == 0L ? 0 : 1) + 12),
                            (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                            + 39), Color.rgb(0, 0, 0) + 268579846, clockClassOut = new Object[1]);
                        Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                        int nowLengthSeed = -79 - View.MeasureSpec.getMode(0);
                        int nowCharSeed = 1021497921 - (ViewConfiguration.getEdgeSlop() >> 16);
                        byte nowXorKey = (byte) (17 - Gravity.getAbsoluteGravity(0, 0));
                        short nowShift = (short) (18 - Gravity.getAbsoluteGravity(0, 0));
                        int nowOffset = Color.red(0) + 251802652;
                        Object[] nowNameOut = new Object[1];
                        decodeString(nowLengthSeed, nowCharSeed, nowXorKey, nowShift, nowOffset, nowNameOut);
                        // The cached second state is kept while the clock value does not exceed
                        // the stored stamp plus the large constant; otherwise control leaves to
                        // the rebuild path.
                        if (stamp + 4611686018427387804L
                            >= (Long) clockClass.getDeclaredMethod((String) nowNameOut[0]).invoke(null)) {
                          break loadSecond;
                        }
                      }
                      break rebuildSecond;
                    }
                    // Odd path: reads the stamp field and discards the value; control then reaches
                    // the throw null below, whose NullPointerException is caught, so this path
                    // ends in the RuntimeException after the block.
                    long realtime = SystemClock.elapsedRealtime();
                    char stampKey = (char) (1
                        - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
                    int stampKeyLength = (KeyEvent.getMaxKeyCode() >> 16) + 32;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class stampClass = (Class) ReflectionCache.resolveClass(stampKey, stampKeyLength,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                        + 499);
                    byte stampLength = (byte) nameTable[4];
                    Object[] stampNameOut = new Object[1];
                    decodeNameC(nameSeed, stampLength, (byte) (stampLength - 3), stampNameOut);
                    stampClass.getField((String) stampNameOut[0]).getLong(null);
                  } catch (Exception error) {
                    checkError = error;
                    break secondCheckFailed;
                  }
                  try {
                    try {
                      throw null;
                    } catch (Exception error) {
                      checkError = error;
                    }
                  } catch (Throwable error) {
                    throw error;
                  }
                }
                // Reached by every exception in the timed check and by the odd path, so this whole
                // step ends in a RuntimeException unless the even path jumps to loadSecond or
                // rebuildSecond.
                throw new RuntimeException();
              }
              Class stateClass = (Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                  32 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                  548 - AndroidCharacter.getMirror('0'));
              byte stateStart = (byte) (keyC & 0x1e);
              byte stateLength = (byte) (stateStart & 0x15);
              Object[] stateNameOut = new Object[1];
              decodeNameC(stateStart, stateLength, (byte) (stateLength + 2), stateNameOut);
              // The field name is built from nameKeyC as before, so this reads the same static
              // field that the rebuild path writes at its end.
              Object cachedState = stateClass.getField((String) stateNameOut[0]).get(null);
              try {
                Object[] acceptArgs = new Object[3];
                acceptArgs[2] = 0;
                acceptArgs[1] = 1185429636;
                acceptArgs[0] = cachedState;
                Object acceptMethod = ReflectionCache.cache.get(-2128521511);
                if (acceptMethod == null) {
                  acceptMethod = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                      TextUtils.indexOf("", '0') + 10,
                      (byte) KeyEvent.getModifierMetaStateMask() + 1893))
                      .getMethod("accept", Object[].class, int.class, int.class);
                  ReflectionCache.cache.put(-2128521511, acceptMethod);
                }
                // Calls the cached accept(Object[], int, int) method with the stored state,
                // 1185429636 and 0; the Object[] it returns becomes secondState.
                secondState = (Object[]) ((Method) acceptMethod).invoke(null, acceptArgs);
                break secondStateReady;
              } catch (Throwable error) {
                failure = error;
                break failed;
              }
            }
            int hashLengthSeed = Color.argb(0, 0, 0, 0) - 79;
            int hashCharSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1021497926;
            byte hashXorKey = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44);
            long uptimeMillis = SystemClock.uptimeMillis();
            short hashShift = (short) (-49 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int hashOffset = 251802598 - TextUtils.indexOf("", "", 0);
            Object[] hashOut;
            Object[] hashClassOut = hashOut = new Object[1];
            decodeString(hashLengthSeed, hashCharSeed, hashXorKey, hashShift, hashOffset, hashOut);
            Class<?> hashClass = Class.forName((String) hashClassOut[0]);
            int hashMethodLengthSeed = -79 - (KeyEvent.getMaxKeyCode() >> 16);
            int hashMethodCharSeed = 1021497925 - Drawable.resolveOpacity(0, 0);
            byte hashMethodXorKey = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 54);
            short hashMethodShift = (short) (TextUtils.getCapsMode("", 0, 0) - 27);
            int hashMethodOffset = 251802614 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] hashMethodOut;
            Object[] hashMethodNameOut = hashMethodOut = new Object[1];
            decodeString(hashMethodLengthSeed, hashMethodCharSeed, hashMethodXorKey, hashMethodShift, hashMethodOffset, hashMethodOut);
            // Rebuild path for the second state: recomputes an int from this activity through
            // decoded names, as for the first state.
            int currentValue = (Integer) hashClass.getMethod((String) hashMethodNameOut[0], Object.class).invoke(null, this);
            Object seed;
            try {
              Object[] seedArgs = {-1623954166};
              Object seedConstructor = ReflectionCache.cache.get(-426151495);
              if (seedConstructor == null) {
                seedConstructor = ((Class) ReflectionCache.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                    33 - TextUtils.lastIndexOf("", '0'), 466 - View.combineMeasuredStates(0, 0)))
                    .getDeclaredConstructor(int.class);
                ReflectionCache.cache.put(-426151495, seedConstructor);
              }
              // Creates the seed object through a cached one-int constructor, passing -1623954166.
              seed = ((Constructor) seedConstructor).newInstance(seedArgs);
            } catch (Throwable error) {
              failure = error;
              break failed;
            }
            // Builds the second state from the recomputed value, 0, the seed and 1185429636, the
            // same constant that the reuse path passes to accept.
            secondState = IntegrityCheck.getMessage$3e92cf1b(currentValue, 0, seed, 1185429636);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class stateClass = (Class) ReflectionCache.resolveClass((char) ((zoomTimeout < 0L ? -1
                : zoomTimeout == 0L ? 0 : 1) - 1), 32 - View.combineMeasuredStates(0, 0),
                500 - View.getDefaultSize(0, 0));
            byte stateStart = (byte) (keyC & 0x1e);
            byte stateLength = (byte) (stateStart & 0x15);
            Object[] stateNameOut = new Object[1];
            decodeNameC(stateStart, stateLength, (byte) (stateLength + 2), stateNameOut);
            // As for the first state, the array is stored before its timestamp is written at the
            // end of this block.
            stateClass.getField((String) stateNameOut[0]).set(null, secondState);
            long now;
            try {
              int clockLengthSeed = TextUtils.getOffsetBefore("", 0) - 79;
              int clockCharSeed = 1021497917 - ExpandableListView.getPackedPositionGroup(0L);
              byte clockXorKey = (byte) (Color.blue(0) + 13);
              long realtime = SystemClock.elapsedRealtime();
              short clockShift = (short) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 39);
              int clockOffset = 251802629 - TextUtils.indexOf("", '0', 0, 0);
              Object[] clockClassOut = new Object[1];
              decodeString(clockLengthSeed, clockCharSeed, clockXorKey, clockShift, clockOffset, clockClassOut);
              Class<?> clockClass = Class.forName((String) clockClassOut[0]);
              int nowLengthSeed = AndroidCharacter.getMirror('0') - 127;
              int nowCharSeed = 1021497921 - (android.os.Process.myPid() >> 22);
              byte nowXorKey = (byte) (17 - View.getDefaultSize(0, 0));
              short nowShift = (short) (Color.argb(0, 0, 0, 0) + 18);
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              int nowOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 251802652;
              Object[] nowOut;
              Object[] nowNameOut = nowOut = new Object[1];
              decodeString(nowLengthSeed, nowCharSeed, nowXorKey, nowShift, nowOffset, nowOut);
              now = (Long) clockClass.getDeclaredMethod((String) nowNameOut[0]).invoke(null);
            } catch (Exception error) {
              throw new RuntimeException();
            }
            Long timestamp = now;
            char stampKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int stampKeyLength = 32 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            Class stampClass = (Class) ReflectionCache.resolveClass(stampKey, stampKeyLength,
                (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 500);
            byte stampLength = (byte) nameTable[4];
            Object[] stampNameOut = new Object[1];
            decodeNameC(nameSeed, stampLength, (byte) (stampLength - 3), stampNameOut);
            stampClass.getField((String) stampNameOut[0]).set(null, timestamp);
          }
          // In the second state index 1 holds the expected value, index 0 the actual one, and
          // index 2 the handle, each as the first element of an int[].
          int secondExpected = ((int[]) secondState[1])[0];
          int secondActual = ((int[]) secondState[0])[0];
          if (secondActual == secondExpected) {
            int secondHandle = ((int[]) secondState[2])[0];
            try {
              Object[] acceptArgs = new Object[3];
              acceptArgs[2] = 0;
              acceptArgs[1] = secondHandle;
              acceptArgs[0] = secondState;
              Object acceptMethod = ReflectionCache.cache.get(-2128521511);
              if (acceptMethod == null) {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                acceptMethod = ((Class) ReflectionCache.resolveClass((char) (1
                    - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                    9 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    1892 - Drawable.resolveOpacity(0, 0)))
                    .getMethod("accept", Object[].class, int.class, int.class);
                ReflectionCache.cache.put(-2128521511, acceptMethod);
              }
              ((Method) acceptMethod).invoke(null, acceptArgs);
            } catch (Throwable error) {
              failure = error;
              break failed;
            }
          } else {
            // Same context rule as the earlier reports: application context when given, null when
            // the argument is null or the thread has no Looper.
            Context appContext = context != null ? context.getApplicationContext() : context;
            if (Looper.myLooper() == null) {
              appContext = null;
            }
            // Top 32 bits hold the constant and the low bits the difference between expected and
            // actual; for 9 and 9 the low word would be 0, but this path only runs when they
            // differ.
            long high = (long) 993970018 << 32 ^ (secondExpected ^ secondActual);
            long low = 993970016;
            int reportFlow = flowStateA + 53;
            flowStateB = reportFlow % 128;
            int reportParity = reportFlow % 2;
            try {
              Object[] reportArgs = new Object[3];
              reportArgs[2] = low;
              reportArgs[1] = high;
              reportArgs[0] = appContext;
              int keyB = nameKeyB;
              byte[] reportTable = nameTableB;
              byte reportLength = (byte) (reportTable[19] + 1);
              Object[] reportClassOut = new Object[1];
              // Starts class name decoding at nameKeyB + 4, which is 23, with base 75 and length
              // table entry 19 plus 1, unlike the first-state report, which takes its start from
              // table entry 44.
              decodeNameB((byte) (keyB + 4), (byte) 75, reportLength, reportClassOut);
              Class<?> reportClass = Class.forName((String) reportClassOut[0]);
              byte reportMethodBase = (byte) (reportTable[19] + 1);
              Object[] reportMethodOut = new Object[1];
              decodeNameB((byte) (keyB + 2), reportMethodBase, (byte) (reportMethodBase | 0x15), reportMethodOut);
              reportClass.getMethod((String) reportMethodOut[0], Context.class, long.class, long.class).invoke(null, reportArgs);
            } catch (Throwable error) {
              reportError = error;
              break reportFailed;
            }
            int secondHandle = ((int[]) secondState[2])[0];
            try {
              Object[] acceptArgs = new Object[3];
              acceptArgs[2] = 0;
              acceptArgs[1] = secondHandle;
              acceptArgs[0] = secondState;
              Object acceptMethod = ReflectionCache.cache.get(-2128521511);
              if (acceptMethod == null) {
                acceptMethod = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                    9 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (android.os.Process.myPid() >> 22) + 1892))
                    .getMethod("accept", Object[].class, int.class, int.class);
                ReflectionCache.cache.put(-2128521511, acceptMethod);
              }
              ((Method) acceptMethod).invoke(null, acceptArgs);
            } catch (Throwable error) {
              failure = error;
              break failed;
            }
          }
          try {
            // Normal completion ends here after both states are handled; a failure anywhere above
            // leaves by one of the labeled breaks instead.
            return;
          } catch (Throwable error) {
            failure = error;
            break failed;
          }
        }
        // Method.invoke wraps the callee's exception in InvocationTargetException, so the cause is
        // rethrown when present to surface the exception the report method raised.
        Throwable cause = reportError.getCause();
        if (cause != null) {
          throw cause;
        }
        throw reportError;
      }
      // Same unwrapping for failures in the state steps: the cause when there is one, otherwise
      // the stored throwable itself.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // attachBaseContext declares no checked exceptions, so every throwable, checked or not,
      // leaves through sneakyThrow; the throw keyword only satisfies the compiler, since
      // sneakyThrow itself throws.
      throw sneakyThrow(undeclared);
    }
  }

  // Decodes an encoded string from the byte or short tables into out[0]
  private static void decodeString(int lengthSeed, int charSeed, byte xorKey, short shift, int offset, Object[] out) {
    try {
      int zero = 2 % 2;
      DecoderState state = new DecoderState();
      StringBuilder builder = new StringBuilder();
      // lengthKey is passed with the length seed to a cached (int, int) method whose result is the
      // string length, or -1 when the length must be read from the tables.
      int lengthMask = lengthKey;
      Throwable failure;
      failed: {
        int length;
        try {
          Object[] lengthArgs = new Object[2];
          lengthArgs[1] = lengthMask;
          lengthArgs[0] = lengthSeed;
          Object lengthMethod = ReflectionCache.cache.get(-1696706461);
          if (lengthMethod == null) {
            lengthMethod = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getTouchSlop() >> 8) + 12532),
                17 - ImageFormat.getBitsPerPixel(0), 30 - ExpandableListView.getPackedPositionChild(0L)))
                .getMethod("", int.class, int.class);
            ReflectionCache.cache.put(-1696706461, lengthMethod);
          }
          length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
        } catch (Throwable error) {
          failure = error;
          break failed;
        }
        int encoded;
        // encoded becomes 1 only for the -1 marker; besides choosing the table path it is added to
        // the start index below, moving reading one slot further.
        if (length == -1) {
          int flow = decodeFlowB + 93;
          decodeFlowA = flow % 128;
          int parity = flow % 2;
          encoded = 1;
        } else {
          encoded = 0;
        }
        if (encoded != 0) {
          // Transforms each byte of encodedBytes through a cached reflective int-to-Byte method
          // into a new array; the starting position is 1 or 0 depending on counter parity, and
          // with 1 the first element of the copy stays 0.
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int flow = decodeFlowA + 83;
            decodeFlowB = flow % 128;
            int count;
            byte[] decoded;
            int position;
            if (flow % 2 == 0) {
              count = bytes.length;
              decoded = new byte[count];
              position = 1;
            } else {
              count = bytes.length;
              decoded = new byte[count];
              position = 0;
            }
            while (position < count) {
              byte value = bytes[position];
              byte byteValue;
              try {
                Object[] decodeArgs = {(int) value};
                Object decodeMethod = ReflectionCache.cache.get(-1517227229);
                if (decodeMethod == null) {
                  Class decodeClass = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", "", 0, 0) + 31166),
                      13 - KeyEvent.keyCodeFromString(""),
                      (ViewConfiguration.getFadingEdgeLength() >> 16) + 958);
                  byte decodeLength = (byte) 0;
                  byte decodeBase = (byte) decodeLength;
                  Object[] decodeNameOut = new Object[1];
                  decodeNameD(decodeLength, decodeBase, (byte) decodeBase, decodeNameOut);
                  decodeMethod = decodeClass.getMethod((String) decodeNameOut[0], int.class);
                  ReflectionCache.cache.put(-1517227229, decodeMethod);
                }
                byteValue = (Byte) ((Method) decodeMethod).invoke(null, decodeArgs);
              } catch (Throwable error) {
                failure = error;
                break failed;
              }
              decoded[position] = byteValue;
              position++;
              int loopFlow = decodeFlowB + 69;
              decodeFlowA = loopFlow % 128;
              int loopParity = loopFlow % 2;
            }
            bytes = decoded;
          }
          if (bytes != null) {
            byte[] table = encodedBytes;
            int indexMask = indexKey;
            int index;
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = indexMask;
              indexArgs[0] = offset;
              Object indexMethod = ReflectionCache.cache.get(-1696706461);
              if (indexMethod == null) {
                char indexClassKey = (char) (12531 - ImageFormat.getBitsPerPixel(0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                indexMethod = ((Class) ReflectionCache.resolveClass(indexClassKey,
                    19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    TextUtils.indexOf("", "", 0) + 31)).getMethod("", int.class, int.class);
                ReflectionCache.cache.put(-1696706461, indexMethod);
              }
              // Converts the offset into a table index through the same cached (int, int) method
              // used for the length, this time paired with indexKey.
              index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            } catch (Throwable error) {
              failure = error;
              break failed;
            }
            // The XOR with the long constant is cut to an int and then to a byte, so the length
            // read from encodedBytes lies in -128..127 before the masked lengthKey is added and
            // the sum is cut back to a byte.
            length = (byte) ((byte) (int) (table[index] ^ 0xe68ceb1895883edeL)
                + (int) (lengthKey ^ 0xe68ceb1895883edeL));
          } else {
            // Fallback when encodedBytes is null: the entry comes from encodedShorts at offset
            // plus the masked indexKey, cut to a short before the masked lengthKey is added.
            length = (short) ((short) (int) (encodedShorts[offset
                + (int) (indexKey ^ 0xe68ceb1895883edeL)]
                ^ 0xe68ceb1895883edeL)
                + (int) (lengthKey ^ 0xe68ceb1895883edeL));
          }
        }
        // A length of zero or less skips decoding, and out[0] receives an empty string.
        if (length > 0) {
          // Characters are read backwards from this start index, which is decremented after each
          // read; for offset 10, length 4, encoded 0 and a masked indexKey of 0 reading starts at
          // index 12.
          state.index = offset + length - 2
              + (int) (indexKey ^ 0xe68ceb1895883edeL) + encoded;
          int charMask = charKey;
          Object appended;
          try {
            Object[] charArgs = new Object[4];
            charArgs[3] = builder;
            charArgs[2] = charMask;
            charArgs[1] = charSeed;
            charArgs[0] = state;
            Object charMethod = ReflectionCache.cache.get(635577885);
            if (charMethod == null) {
              Class charClass = (Class) ReflectionCache.resolveClass((char) KeyEvent.normalizeMetaState(0),
                  16 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                  1715 - (android.os.Process.myPid() >> 22));
              byte charLength = (byte) 0;
              byte charBase = (byte) (charLength + 1);
              Object[] charNameOut = new Object[1];
              decodeNameD(charLength, charBase, (byte) (charBase - 1), charNameOut);
              charMethod = charClass.getMethod((String) charNameOut[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.cache.put(635577885, charMethod);
            }
            // The cached four-argument method receives the state, charSeed, the masked charKey and
            // the builder; its result is cast to StringBuilder and state.current is appended as
            // the first character.
            appended = ((Method) charMethod).invoke(null, charArgs);
          } catch (Throwable error) {
            failure = error;
            break failed;
          }
          ((StringBuilder) appended).append(state.current);
          state.previous = state.current;
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int flow = decodeFlowB + 17;
            decodeFlowA = flow % 128;
            int parity = flow % 2;
            int count = bytes.length;
            byte[] decoded = new byte[count];
            for (int k = 0; k < count; k++) {
              decoded[k] = (byte) (int) (bytes[k] ^ 0xe68ceb1895883edeL);
            }
            int nextFlow = decodeFlowB + 33;
            decodeFlowA = nextFlow % 128;
            int nextParity = nextFlow % 2;
            bytes = decoded;
          }
          // hasBytes tracks whether encodedBytes is non-null and so chooses between the byte and
          // short tables for every later character.
          int hasBytes = bytes != null ? 1 : 0;
          state.position = 1;
          // The first character came from the reflective call, so the loop adds positions 1 to
          // length-1; a length of 4 yields four characters, three of them from the tables.
          while (state.position < length) {
            int flow = decodeFlowA + 73;
            decodeFlowB = flow % 128;
            int parity = flow % 2;
            if (hasBytes != 0) {
              byte value = (byte) (int) (encodedBytes[state.index--]
                  ^ 0xe68ceb1895883edeL);
              // Each character is the previous one plus the shifted, byte-truncated value XORed
              // with xorKey. For example previous 100, value 5, shift -2 and xorKey 1 give 3 ^ 1 =
              // 2, so the next character is 102.
              state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
            } else {
              short shortValue = (short) (int) (encodedShorts[state.index--] ^ 0xe68ceb1895883edeL);
              // Same step for the short table, truncated to a short rather than a byte before the
              // XOR.
              state.current = (char) (state.previous + ((short) (shortValue + shift) ^ xorKey));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.position++;
          }
        }
        // Callers read the result from slot 0 of the array they passed in, which is why each
        // caller allocates a fresh one-slot array.
        out[0] = builder.toString();
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Passes onPause to the superclass between two counter steps; the counters change but nothing
   * here reads them.
   */
  @Override
  protected void onPause() {
    int zero = 2 % 2;
    int flow = flowStateA + 57;
    flowStateB = flow % 128;
    int parity = flow % 2;
    super.onPause();
    int nextFlow = flowStateB + 7;
    flowStateA = nextFlow % 128;
    int nextParity = nextFlow % 2;
  }

  /**
   * Passes onResume to the superclass, stepping the shared counters before and after the call.
   */
  @Override
  protected void onResume() {
    int zero = 2 % 2;
    int flow = flowStateA + 103;
    flowStateB = flow % 128;
    int parity = flow % 2;
    super.onResume();
    if (parity == 0) {
      int trap = 46 / 0;
    }
    int nextFlow = flowStateA + 101;
    flowStateB = nextFlow % 128;
    int nextParity = nextFlow % 2;
  }

  /**
   * Passes onStart to the superclass; the counter steps before and after it do not affect the
   * call.
   */
  @Override
  public void onStart() {
    int zero = 2 % 2;
    int flow = flowStateA + 63;
    flowStateB = flow % 128;
    int parity = flow % 2;
    super.onStart();
    int nextFlow = flowStateB + 87;
    flowStateA = nextFlow % 128;
    int nextParity = nextFlow % 2;
  }

  /**
   * Passes onCreate and its saved-state bundle to the superclass after a counter step.
   */
  @Override
  protected void onCreate(Bundle bundle) {
    int zero = 2 % 2;
    int flow = flowStateB + 111;
    flowStateA = flow % 128;
    int parity = flow % 2;
    super.onCreate(bundle);
    int nextFlow = flowStateB + 119;
    flowStateA = nextFlow % 128;
    if (nextFlow % 2 != 0) {
      throw null;
    }
  }

  // Decodes a name from nameTableA into out[0]
  private static void decodeNameA(int start, int length, int base, Object[] out) {
    // Reads the table upward from 3 - 4 * start, one entry per decoded byte after the first.
    int index = 3 - start * 4;
    int current = base * 2 + 99;
    byte[] table = nameTableA;
    int doubled = length * 2;
    // The result holds 1 - 2 * length bytes, so length must be 0 or negative. For example length
    // -1 gives three bytes and last 2; with start 0 and base 1 the first byte is 101, and entries
    // 4 and 5 supply the next two steps.
    byte[] result = new byte[1 - doubled];
    int last = 0 - doubled;
    int position;
    if (table == null) {
      position = 0;
      current = last + current;
    } else {
      position = 0;
    }
    while (true) {
      result[position] = (byte) current;
      index++;
      if (position == last) {
        // The two-argument String constructor treats each byte as the low 8 bits of a char with
        // high byte 0, so every character is in 0..255 regardless of the platform charset.
        out[0] = new String(result, 0);
        return;
      }
      position++;
      current += table[index];
    }
  }

  // Decodes a name from nameTableB into out[0]
  private static void decodeNameB(byte start, int base, byte length, Object[] out) {
    // Reads upward from start + 4; each byte after the first is the previous one minus the table
    // entry plus 2.
    int index = start + 4;
    byte[] table = nameTableB;
    // Length is 24 minus the length argument; for example 21 gives three bytes, and with base 75
    // the first byte is 111.
    int size = 24 - length;
    int current = base + 36;
    byte[] result = new byte[size];
    int position;
    if (table == null) {
      int adjusted = size + -index;
      index++;
      current = adjusted + 2;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      result[position] = (byte) current;
      // Stops once the count reaches size, so a size of 1 returns after the first byte without
      // reading the table.
      if (next == size) {
        out[0] = new String(result, 0);
        return;
      }
      byte value = table[index];
      index++;
      current = current + -value + 2;
      position = next;
    }
  }

  // Decodes a name from nameTableC into out[0]
  private static void decodeNameC(int start, byte length, byte base, Object[] out) {
    byte[] table = nameTableC;
    // Starts from 17 - start and reads the table upward; each later byte adds the entry and
    // subtracts 7.
    int index = 17 - start;
    int current = 103 - base;
    // The result holds 10 - length bytes; with the common arguments start 14, length 4 and base 6
    // it is six bytes, with reads from entries 4 through 8.
    byte[] result = new byte[10 - length];
    int last = 9 - length;
    int position = -1;
    if (table == null) {
      position = -1;
      current = last + index - 7;
    }
    while (true) {
      position++;
      result[position] = (byte) current;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      index++;
      current = current + table[index] - 7;
    }
  }

  // Decodes a name from nameTableD into out[0]
  private static void decodeNameD(short length, int base, short start, Object[] out) {
    // The first byte depends only on base; later bytes add table entries read upward from 3 - 4 *
    // start.
    int current = base * 4 + 115;
    int index = 3 - start * 4;
    int last = length * 2;
    byte[] table = nameTableD;
    // The result holds 2 * length + 1 bytes; both calls in decodeString pass length 0, giving a
    // single byte and returning before any table entry is read.
    byte[] result = new byte[last + 1];
    int position;
    if (table == null) {
      position = 0;
      current = index + last;
    } else {
      position = 0;
    }
    while (true) {
      result[position] = (byte) current;
      index++;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      position++;
      current += table[index];
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure makes the cast unchecked, so any Throwable is rethrown without being
    // declared; the RuntimeException return type lets callers write throw sneakyThrow(x), although
    // no value is ever returned.
    throw (T) thrown;
  }
}

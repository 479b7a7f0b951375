/*
 * Runs a reflective start-up sequence inside attachBaseContext before the activity is used. Names
 * of classes, methods and fields are produced at run time by decodeChars and the decodeString
 * helpers, then resolved through Class.forName, ClassResolver.resolve and reflection. The sequence
 * registers a value and computes a long result that decides whether a report call is made. It then
 * runs two stages that each reuse or build an Object[] state, store it with a long value in static
 * fields, compare two int entries and pass the state to a release method, reporting first when the
 * entries differ. Successful Method and Constructor lookups are kept in ClassResolver.memberCache
 * under fixed int keys, and every failure is rethrown through sneakyThrow, unwrapped to its cause
 * where one exists.
 */
package com.valdetec.flutter_inappwebview_android.chrome_custom_tabs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import runtime.ClassResolver;
import runtime.IndexHolder;
import runtime.StateEvaluator;

/**
 * Adds no instance fields to TrustedWebActivity; all extra state is static, so it is shared by
 * every instance in the process and by both the start-up sequence and the lifecycle overrides.
 */
public class TrustedWebActivitySingleInstance extends TrustedWebActivity {
    protected static final String LOG_TAG = "TrustedWebActivitySingleInstance";
    // Encoded byte tables read by the decodeString* helpers, each with its seed value.
    private static final byte[] STRING_TABLE_H = {};
    private static final int STRING_TABLE_H_SEED;
    /**
     * decodeChars reads decodeSeed and writes decodeState; decodeSeed is assigned only in the
     * static block, so the parity test in decodeChars always sees the same value.
     */
    private static int decodeSeed;
    private static int decodeState;
    private static final byte[] STRING_TABLE_Y;
    private static final int STRING_TABLE_Y_SEED;
    private static final byte[] STRING_TABLE_P;
    private static final int STRING_TABLE_P_SEED;
    private static final byte[] STRING_TABLE_G;
    private static final int STRING_TABLE_G_SEED;
    // Control-flow counters updated alongside the real work.
    private static int flowState;
    /**
     * Each update sets one of flowState or flowCounter to the other plus a constant, modulo 128,
     * so both stay in 0 to 127; onCreate, for example, computes flowCounter + 5 and, with the
     * initial value 1, stores 6 in flowState.
     */
    private static int flowCounter;
    // Encoded characters and key consumed by decodeChars.
    private static char[] encodedChars;
    /**
     * Never reassigned after the static block, so every character decoded in any call is mixed
     * with the same key.
     */
    private static long charKey;

    static {
        // The byte tables and their seed values are fixed once, at class initialization, before
        // any instance can reach attachBaseContext and run the decoders.
        STRING_TABLE_H_SEED = 161;
        decodeSeed = 0;
        decodeState = 1;
        STRING_TABLE_Y = new byte[]{};
        STRING_TABLE_Y_SEED = 112;
        STRING_TABLE_P = new byte[]{};
        STRING_TABLE_P_SEED = 98;
        STRING_TABLE_G = new byte[]{};
        STRING_TABLE_G_SEED = 135;
        // flowState starts at 0 and flowCounter at 1; these are the starting points for every
        // counter step in the methods below.
        flowState = 0;
        flowCounter = 1;
        encodedChars = new char[]{};
        charKey = 210065666966111489L;
    }

    /**
     * Calls super first and then performs the whole reflective sequence; it returns normally only
     * after the second stage, and every other exit rethrows a failure.
     */
    @Override
    public void attachBaseContext(Context context) {
        // One try wraps the whole body so that checked exceptions from reflection, from
        // Class.forName or rethrown as causes reach the caller through sneakyThrow without a
        // throws clause.
        try {
            int opaque = 2 % 2;
            // The superclass attaches the context before any reflective step, so it stays attached
            // even when a later step throws.
            super.attachBaseContext(context);
            // Receives exactly one entry further down: the string form of the selected method, or
            // null when no method is selected.
            List methodNames = new ArrayList<>();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Reduces the result to its sign, 1, 0 or -1, which becomes the start offset in
            // encodedChars; the same sign pattern builds small terms throughout this method.
            int lookupClassOffset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
            // The character '0' has no mirror, so getMirror returns it unchanged and the length is
            // 64 - 48 = 16.
            int lookupClassLength = 64 - AndroidCharacter.getMirror('0');
            // Shifting right by 16 drops any value below 65536 to 0; many keys and lengths in this
            // method add such shifted platform settings to a constant.
            char lookupClassKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] lookupClassOut = new Object[1];
            // Every decode helper returns its result through element 0 of a one-element array
            // instead of a return value.
            decodeChars(lookupClassOffset, lookupClassLength, lookupClassKey, lookupClassOut);
            // If the decoded name is not a loadable class, Class.forName throws and the outer
            // catch rethrows the exception.
            Class<?> lookupClass = Class.forName((String) lookupClassOut[0]);
            int lookupMethodOffset = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int lookupMethodLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16;
            char lookupMethodKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 48727);
            Object[] lookupMethodOut = new Object[1];
            decodeChars(lookupMethodOffset, lookupMethodLength, lookupMethodKey, lookupMethodOut);
            // The named static method takes an Object and is invoked with this; its Integer result
            // is XORed into reportValue and XORed again when reportCode is built, where the two
            // XORs cancel.
            int intValue = (Integer) lookupClass.getMethod((String) lookupMethodOut[0], Object.class).invoke(null, this);
            // Slot 0 is filled from methodOwner with three int parameters and slot 1 from
            // StateEvaluator with four parameters; the array is passed whole to the compute call
            // and later indexed by methodIndex.
            Method[] methods = new Method[2];
            // The char key and both ints add platform terms to constants; when every platform term
            // is 0 the arguments are (52961, 15, 415), as they are for the counter-field class and
            // the create-method class under the same condition.
            Class methodOwner = (Class) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0, 0) + 52961),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15,
                    (ViewConfiguration.getScrollBarSize() >> 8) + 415);
            // decodeStringG is called with start -1 and with base and length 0; a length of 0
            // sizes its result to one byte.
            byte firstNameStart = (byte) -1;
            byte firstNameBase = (byte) (firstNameStart + 1);
            Object[] firstNameOut = new Object[1];
            decodeStringG(firstNameStart, firstNameBase, (byte) firstNameBase, firstNameOut);
            // getMethod finds only public methods, including inherited ones; if no public method
            // with three int parameters has the decoded name, NoSuchMethodException ends the
            // sequence.
            methods[0] = methodOwner.getMethod((String) firstNameOut[0], int.class, int.class, int.class);
            byte[] tableY = STRING_TABLE_Y;
            // The decode arguments for this name are read from positions 24, 15 and 38 of
            // STRING_TABLE_Y and incremented or negated before the call.
            byte secondNameStart = (byte) (tableY[24] + 1);
            byte secondNameLength = (byte) -tableY[15];
            byte secondNameKey = (byte) -tableY[38];
            Object[] secondNameOut = new Object[1];
            decodeStringY(secondNameStart, secondNameLength, secondNameKey, secondNameOut);
            String secondName = (String) secondNameOut[0];
            Class[] secondParameterTypes = {int.class, int.class, Object.class, int.class};
            // The parameter types match those of the direct StateEvaluator.evaluate call in the
            // second stage: int, int, Object, int.
            methods[1] = StateEvaluator.class.getMethod(secondName, secondParameterTypes);
            // getOffsetBefore on an empty text at offset 0 returns 0, leaving the key at 22003.
            char registryKey = (char) (TextUtils.getOffsetBefore("", 0) + 22003);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // With a positive zoom-controls timeout and the other terms 0, the arguments are
            // (22003, 28, 1093), the triple reached by the three resolutions that follow under
            // similar conditions, so the field tested here is the one written and read just below.
            Class registryClass = (Class) ClassResolver.resolve(registryKey,
                    29 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    1093 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            byte slotBase = (byte) 0;
            byte slotIndex = (byte) slotBase;
            // slotBase, slotIndex and slotLength stay 0, 0 and 4 for the rest of the method; with
            // length 4 decodeStringP yields a six-character name, and the same triple names the
            // slot field of the register step and of the second stage.
            byte slotLength = (byte) (slotIndex + 4);
            Object[] slotNameOut = new Object[1];
            decodeStringP(slotBase, slotIndex, slotLength, slotNameOut);
            // Stores the first native single-Object method of the registry class when none is stored yet.
            if (registryClass.getField((String) slotNameOut[0]).get(null) == null) {
                // Advances flowState from flowCounter, one of the counter steps repeated along the
                // branches of this method.
                int step = flowCounter + 49;
                TrustedWebActivitySingleInstance.flowState = step % 128;
                int stepParity = step % 2;
                // getDeclaredMethods returns methods in no particular order, so when several
                // native methods take a single Object, which one gets stored depends on the order
                // reflection reports them.
                for (Method method : ((Class) ClassResolver.resolve((char) (TextUtils.getOffsetAfter("", 0) + 22003),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 28, Color.red(0) + 1093)).getDeclaredMethods()) {
                    if (Modifier.isNative(method.getModifiers())) {
                        Class[] parameterTypes = method.getParameterTypes();
                        // Only a native method with exactly one parameter of type Object
                        // qualifies; a method taking a narrower type or more parameters is
                        // skipped.
                        if (parameterTypes.length == 1 && Object.class.equals(parameterTypes[0])) {
                            char nativeKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 22003);
                            // lastIndexOf on an empty text returns -1, giving length 28.
                            int nativeLength = TextUtils.lastIndexOf("", '0') + 29;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // currentThreadTimeMillis is compared with -1 rather than 0, so any
                            // non-negative reading contributes 1 and the third argument becomes
                            // 1093.
                            Class nativeRegistryClass = (Class) ClassResolver.resolve(nativeKey, nativeLength,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1092);
                            Object[] nativeSlotOut = new Object[1];
                            decodeStringP(slotBase, slotIndex, slotLength, nativeSlotOut);
                            // Writes the method into the static field with a null receiver and
                            // stops at the first match; if no method qualifies the field stays
                            // null, and null is what the register step then reads and passes on.
                            nativeRegistryClass.getField((String) nativeSlotOut[0]).set(null, method);
                            break;
                        }
                    }
                }
            }
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            // myTid shifted right by 22 is 0 for thread ids below 4194304, so under the same
            // conditions as the check above this resolves the class whose field was just tested or
            // filled.
            Class slotClass = (Class) ClassResolver.resolve((char) (22004
                    - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                    TextUtils.getTrimmedLength("") + 28, 1093 - (android.os.Process.myTid() >> 22));
            Object[] slotFieldOut = new Object[1];
            decodeStringP(slotBase, slotIndex, slotLength, slotFieldOut);
            // slotValue is whatever the check above left in the field: a value stored earlier, the
            // native method just stored, or null.
            Object slotValue = slotClass.getField((String) slotFieldOut[0]).get(null);
            Throwable failure;
            // Any break out of this labeled block lands at the final rethrow, where the failure's
            // cause, if present, is thrown in its place; Method.invoke wraps a target's exception
            // in InvocationTargetException, so the target's own exception is what leaves.
            failed: {
                long longValue;
                try {
                    Object[] registerArgs = {slotValue};
                    // The cache is static and keyed by fixed int constants; a miss resolves and
                    // decodes once and stores the method, so later calls from any instance skip
                    // both steps.
                    Object registerMethod = ClassResolver.memberCache.get(-706283205);
                    if (registerMethod == null) {
                        // With a window touch slop below 256 the key is 22003 and, with a zero
                        // sign term, the triple matches the slot class resolved above.
                        char registerKey = (char) (22003 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class registerClass = (Class) ClassResolver.resolve(registerKey,
                                (quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1)
                                + 28, TextUtils.lastIndexOf("", '0', 0, 0) + 1094);
                        byte[] tableP = STRING_TABLE_P;
                        byte registerIndex = (byte) -tableP[9];
                        byte registerLength = (byte) -tableP[4];
                        Object[] registerNameOut = new Object[1];
                        // This name uses base 1, unlike the base 0 used for the slot name.
                        decodeStringP((byte) 1, registerIndex, registerLength, registerNameOut);
                        registerMethod = registerClass.getMethod((String) registerNameOut[0], Object.class);
                        ClassResolver.memberCache.put(-706283205, registerMethod);
                    }
                    ((Method) registerMethod).invoke(null, registerArgs);
                    Object[] computeArgs = new Object[2];
                    computeArgs[1] = methods;
                    // The compute method takes an int and a Method[]; element 0 carries 0 and
                    // element 1 the two methods gathered above, so both must already be resolved.
                    computeArgs[0] = 0;
                    Object computeMethod = ClassResolver.memberCache.get(-266443592);
                    if (computeMethod == null) {
                        // getPackedPositionGroup(0L) is 0, so the key is 0 and, with zero shift
                        // terms, the triple is (0, 22, 993).
                        Class computeClass = (Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
                                22 - (ViewConfiguration.getEdgeSlop() >> 16), 993 - (android.os.Process.myTid() >> 22));
                        byte[] tableP = STRING_TABLE_P;
                        byte computeBase = (byte) -tableP[1];
                        byte computeIndex = (byte) -tableP[9];
                        byte computeLength = (byte) -tableP[4];
                        Object[] computeNameOut = new Object[1];
                        decodeStringP(computeBase, computeIndex, computeLength, computeNameOut);
                        computeMethod = computeClass.getMethod((String) computeNameOut[0], int.class, Method[].class);
                        ClassResolver.memberCache.put(-266443592, computeMethod);
                    }
                    // The Long result is unboxed inside the try, so a null result throws
                    // NullPointerException and leaves through the failed block.
                    longValue = (Long) ((Method) computeMethod).invoke(null, computeArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // The following lines mix the constant seed, longValue and this object's identity
                // hash into one 64-bit value; allBits ^ x equals ~x, and every sum and product
                // wraps on overflow.
                long seed = 1384210284;
                // identityHashCode is stable for the lifetime of an object, so this call and the
                // two below return the same value for this activity.
                int identityHashCode = System.identityHashCode(this);
                long factor = -397;
                long allBits = -1;
                long seedInverted = seed ^ allBits;
                long identity = identityHashCode;
                long identityInverted = identity ^ allBits;
                long mixed = (seedInverted | longValue) ^ allBits;
                // combined is a weighted sum of bitwise terms over seed, longValue and identity,
                // all computed in long arithmetic modulo 2^64.
                long combined = 398 * seed + -396 * longValue + ((seedInverted | identityInverted) ^ allBits | mixed | (identityInverted | longValue) ^ allBits) * factor + factor * mixed
                        + 397 * (allBits ^ (longValue ^ allBits | seed) | (identity | mixed)) + -1852634481;
                int secondIdentity = System.identityHashCode(this);
                int thirdIdentity = System.identityHashCode(this);
                int thirdComplement = ~thirdIdentity;
                // thirdMasked combines thirdIdentity with fixed masks through OR and complement
                // and is used twice in the next expression, with weights 590 and -1180.
                int thirdMasked = ~(0xcb621ea2 | thirdComplement) | 0x82105 | ~(0x75b7c8f8 | thirdComplement);
                // Java gives + priority over & and & over |, so the upper half of combined is
                // ANDed with one sum of mask terms and ORed with the lower half ANDed with
                // another; the casts keep 32 bits of each half.
                int packed = (int) (long) ((int) (combined >> 32) & 1016648228
                        + (~(0x437020fc | secondIdentity) | 0xedc5cb51) * -465
                        + (0x437020fc | ~(0xedc5cb51 | secondIdentity)) * 930
                        + (secondIdentity | 0xeff5ebfd) * 465 | (int) combined & -1600003301
                        + (~(thirdIdentity | 0xbeddf75f) | thirdMasked) * 590 + thirdMasked * -1180
                        + (~(0x8a483707 | thirdComplement) | ~(thirdComplement | 0x349de15d)) * 590);
                // Splits packed into its top 8 bits, kept in place, and its low 24 bits;
                // methodIndex therefore lies in 0 to 16777215 and is never negative.
                int highBits = ~0xffffff & packed;
                int methodIndex = packed & 0xffffff;
                int hasHighBits;
                // hasHighBits is 1 whenever any of the top 8 bits is set, which includes every
                // negative packed value.
                if (highBits != 0) {
                    int step = TrustedWebActivitySingleInstance.flowState + 101;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    hasHighBits = 1;
                } else {
                    hasHighBits = 0;
                }
                Method selectedMethod;
                String methodDescription;
                // A method is selected only when a top bit is set and methodIndex is 0 or 1; the
                // null check covers an empty slot, and any other index yields a null description.
                if (hasHighBits != 0 && methodIndex < 2 && (selectedMethod = methods[methodIndex]) != null) {
                    methodDescription = selectedMethod.toString();
                } else {
                    methodDescription = null;
                }
                methodNames.add(methodDescription);
                int multiplier;
                // 33554432 is 0x02000000, so multiplier is 8 exactly when the top byte equals 2
                // and 7 for any other top byte.
                if (highBits == 33554432) {
                    int step = flowCounter + 19;
                    TrustedWebActivitySingleInstance.flowState = step % 128;
                    int stepParity = step % 2;
                    multiplier = 8;
                } else {
                    multiplier = 7;
                }
                // reportFlag is 0 when no top bit is set and otherwise 7 or 8; it alone decides
                // whether the report call below runs.
                int reportFlag = multiplier * hasHighBits;
                // reportValue is the flag XORed with intValue; XORing intValue again when
                // reportCode is built returns the flag, so with flag 8 the low 32 bits of
                // reportCode are 8.
                int reportValue = reportFlag ^ intValue;
                Throwable reportError;
                // Any break from this block lands at the report rethrow, where the error's cause,
                // if any, is thrown in its place.
                reportFailed: {
                    if (reportFlag != 0) {
                        // The application context is taken from the parameter rather than from
                        // this; a null parameter passes null through.
                        Context appContext = context != null ? context.getApplicationContext() : context;
                        // myLooper returns null on a thread without a Looper; the report then
                        // receives a null context.
                        if (Looper.myLooper() == null) {
                            int step = flowCounter + 73;
                            TrustedWebActivitySingleInstance.flowState = step % 128;
                            int stepParity = step % 2;
                            appContext = null;
                        }
                        // Shift binds tighter than XOR, so the constant fills the upper 32 bits
                        // and the int result the lower 32, sign-extended if negative.
                        long reportCode = (long) -1762984620 << 32 ^ (reportValue ^ intValue);
                        long reportTag = -1762984619;
                        try {
                            Object[] reportArgs = new Object[3];
                            reportArgs[2] = reportTag;
                            reportArgs[1] = reportCode;
                            reportArgs[0] = appContext;
                            byte[] reportTable = STRING_TABLE_Y;
                            // The report class name is decoded with positions 29 and 10 of
                            // STRING_TABLE_Y; the method name uses start 5 and length 0, which
                            // sizes its result to three bytes.
                            byte reportClassStart = (byte) -reportTable[29];
                            byte reportClassLength = (byte) reportTable[10];
                            Object[] reportClassOut = new Object[1];
                            decodeStringY(reportClassStart, reportClassLength, (byte) (reportClassLength - 1), reportClassOut);
                            Class<?> reportClass = Class.forName((String) reportClassOut[0]);
                            byte reportMethodStart = (byte) 5;
                            byte reportMethodKey = (byte) reportTable[26];
                            Object[] reportMethodOut = new Object[1];
                            decodeStringY(reportMethodStart, (byte) (reportMethodStart - 5), reportMethodKey, reportMethodOut);
                            // The report method is static and takes a Context and two longs; it
                            // receives appContext, reportCode and reportTag in that order.
                            reportClass.getMethod((String) reportMethodOut[0], Context.class, long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable reportThrown) {
                            reportError = reportThrown;
                            break reportFailed;
                        }
                    }
                    // A break from this block lands on the throw of a new RuntimeException with no
                    // cause attached, so the exception caught for the break does not propagate.
                    checkFailed: {
                        byte counterFieldBase;
                        long storedValue;
                        byte[] tableP;
                        Exception checkError;
                        try {
                            Class counterClass = (Class) ClassResolver.resolve((char) ((ViewConfiguration.getTouchSlop() >> 8) + 52961),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 15, Color.argb(0, 0, 0, 0) + 415);
                            // counterFieldBase stays 6 and is reused when the latest value is
                            // stored, so the long field read here is the one written at the end of
                            // a rebuild.
                            counterFieldBase = (byte) 6;
                            tableP = STRING_TABLE_P;
                            byte counterFieldIndex = (byte) -tableP[9];
                            Object[] counterFieldOut = new Object[1];
                            decodeStringP(counterFieldBase, counterFieldIndex, (byte) (counterFieldIndex - 5), counterFieldOut);
                            // getLong reads a static field through a null receiver; a stored value
                            // of -1 skips the reuse test and goes straight to creating a new
                            // state.
                            storedValue = counterClass.getField((String) counterFieldOut[0]).getLong(null);
                        } catch (Exception lookupError) {
                            checkError = lookupError;
                            break checkFailed;
                        }
                        Object[] firstState;
                        firstResult: {
                            // A stored state is reused while the current value is at most 1929
                            // above the stored one: with 10000 stored, a current value of 11000
                            // reuses it and 12000 rebuilds it.
                            if (storedValue != -1L) {
                                int step = flowCounter + 37;
                                TrustedWebActivitySingleInstance.flowState = step % 128;
                                int stepParity = step % 2;
                                long threshold = storedValue + 1929L;
                                long currentValue;
                                try {
                                    // getGidForName returns -1 for an unknown name, giving offset
                                    // 32; indexOf on an empty text returns -1, giving length 22.
                                    int sourceClassOffset = android.os.Process.getGidForName("") + 33;
                                    int sourceClassLength = TextUtils.indexOf("", '0', 0, 0) + 23;
                                    double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char sourceClassKey = (char) (quartDegrees > 0.0 ? 1
                                            : quartDegrees == 0.0 ? 0 : -1);
                                    Object[] sourceClassOut = new Object[1];
                                    decodeChars(sourceClassOffset, sourceClassLength, sourceClassKey, sourceClassOut);
                                    Class<?> sourceClass = Class.forName((String) sourceClassOut[0]);
                                    int sourceMethodOffset = 54 - View.getDefaultSize(0, 0);
                                    int sourceMethodLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
                                    char sourceMethodKey = (char) TextUtils.getOffsetAfter("", 0);
                                    Object[] sourceMethodOut = new Object[1];
                                    decodeChars(sourceMethodOffset, sourceMethodLength, sourceMethodKey, sourceMethodOut);
                                    // Calls a declared no-argument static method and unboxes its
                                    // Long; the offsets 32 and 54 with lengths 22 and 15 recur for
                                    // the latest value and in the second stage under the same
                                    // conditions.
                                    currentValue = (Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0]).invoke(null);
                                } catch (Exception sourceError) {
                                    // A failure here breaks checkFailed, so it surfaces as the
                                    // causeless RuntimeException.
                                    checkError = sourceError;
                                    break checkFailed;
                                }
                                // Reuses the stored state while it is still within range.
                                if (threshold >= currentValue) {
                                    // Resolves the class holding the first-stage state field,
                                    // named from positions 1, 9 and 4 of STRING_TABLE_P, the same
                                    // name written when a new state is stored.
                                    Class cachedClass = (Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout()
                                            >> 16) + 52961), TextUtils.indexOf("", "", 0, 0) + 15,
                                            View.MeasureSpec.getSize(0) + 415);
                                    byte cachedBase = (byte) -tableP[1];
                                    byte cachedIndex = (byte) -tableP[9];
                                    byte cachedLength = (byte) -tableP[4];
                                    Object[] cachedFieldOut = new Object[1];
                                    decodeStringP(cachedBase, cachedIndex, cachedLength, cachedFieldOut);
                                    Object cachedState = cachedClass.getField((String) cachedFieldOut[0]).get(null);
                                    try {
                                        Object[] refreshArgs = new Object[3];
                                        refreshArgs[2] = 0;
                                        // -523453515 is also the third argument of the create
                                        // call; the refresh call takes it as its second.
                                        refreshArgs[1] = -523453515;
                                        refreshArgs[0] = cachedState;
                                        // Key -567307844 is shared with both release lookups, so
                                        // whichever of these sites runs first decides the cached
                                        // method, and the resolve arguments at the other sites go
                                        // unused while the entry exists.
                                        Object refreshMethod = ClassResolver.memberCache.get(-567307844);
                                        if (refreshMethod == null) {
                                            float minVolume = AudioTrack.getMinVolume();
                                            refreshMethod = ((Class) ClassResolver.resolve((char) (39444
                                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                                    16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                    Drawable.resolveOpacity(0, 0) + 1838))
                                                    .getMethod("", Object[].class, int.class, int.class);
                                            ClassResolver.memberCache.put(-567307844, refreshMethod);
                                        }
                                        // A reused state skips creation and both stores below, so
                                        // the fields keep their earlier values, including the
                                        // stored long value, until a rebuild.
                                        firstState = (Object[]) ((Method) refreshMethod).invoke(null, refreshArgs);
                                        break firstResult;
                                    } catch (Throwable refreshError) {
                                        failure = refreshError;
                                        break failed;
                                    }
                                }
                            }
                            // getMode(0) is 0, so the class name starts at offset 0 of
                            // encodedChars with length 16.
                            int mode = View.MeasureSpec.getMode(0);
                            int stateClassLength = 16 - TextUtils.getOffsetAfter("", 0);
                            char stateClassKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            Object[] stateClassOut = new Object[1];
                            decodeChars(mode, stateClassLength, stateClassKey, stateClassOut);
                            Class<?> stateClass = Class.forName((String) stateClassOut[0]);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int stateMethodOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15;
                            int stateMethodLength = 16 - TextUtils.getOffsetBefore("", 0);
                            char stateMethodKey = (char) (48727 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            Object[] stateMethodOut = new Object[1];
                            decodeChars(stateMethodOffset, stateMethodLength, stateMethodKey, stateMethodOut);
                            // stateSeed comes from a static Object-taking method invoked with
                            // this, in the same way as intValue, and seeds the create call.
                            int stateSeed = (Integer) stateClass.getMethod((String) stateMethodOut[0], Object.class).invoke(null, this);
                            try {
                                Object[] createArgs = new Object[3];
                                createArgs[2] = -523453515;
                                createArgs[1] = 0;
                                // The create method takes three ints: stateSeed, 0 and -523453515,
                                // in that order.
                                createArgs[0] = stateSeed;
                                Object createMethod = ClassResolver.memberCache.get(-1504199072);
                                if (createMethod == null) {
                                    Class createClass = (Class) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22)
                                            + 52961), (ViewConfiguration.getTouchSlop() >> 8) + 15,
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 415);
                                    byte createBase = (byte) -tableP[1];
                                    byte createIndex = (byte) -tableP[9];
                                    byte createLength = (byte) -tableP[4];
                                    Object[] createNameOut = new Object[1];
                                    decodeStringP(createBase, createIndex, createLength, createNameOut);
                                    createMethod = createClass.getMethod((String) createNameOut[0], int.class, int.class, int.class);
                                    ClassResolver.memberCache.put(-1504199072, createMethod);
                                }
                                // The result is cast to Object[]; its entries are read by index
                                // below, so the array must hold int[] values at 0, 1 and 9 and
                                // Strings at 2 to 8.
                                firstState = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                            } catch (Throwable createError) {
                                failure = createError;
                                break failed;
                            }
                            char storeClassKey = (char) (MotionEvent.axisFromString("") + 52962);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class storeClass = (Class) ClassResolver.resolve(storeClassKey,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16,
                                    415 - TextUtils.getTrimmedLength(""));
                            byte storeBase = (byte) -tableP[1];
                            byte storeIndex = (byte) -tableP[9];
                            byte storeLength = (byte) -tableP[4];
                            Object[] storeFieldOut = new Object[1];
                            decodeStringP(storeBase, storeIndex, storeLength, storeFieldOut);
                            // Stores the new state so that a later call within the 1929 range
                            // refreshes it instead of creating another.
                            storeClass.getField((String) storeFieldOut[0]).set(null, firstState);
                            long latestValue;
                            try {
                                int latestClassOffset = 31 - ImageFormat.getBitsPerPixel(0);
                                int latestClassLength = 22 - ExpandableListView.getPackedPositionType(0L);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char latestClassKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                Object[] latestClassOut = new Object[1];
                                decodeChars(latestClassOffset, latestClassLength, latestClassKey, latestClassOut);
                                Class<?> latestClass = Class.forName((String) latestClassOut[0]);
                                int latestMethodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 54;
                                int latestMethodLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                char latestMethodKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                Object[] latestMethodOut = new Object[1];
                                decodeChars(latestMethodOffset, latestMethodLength, latestMethodKey, latestMethodOut);
                                latestValue = (Long) latestClass.getDeclaredMethod((String) latestMethodOut[0]).invoke(null);
                            } catch (Exception latestError) {
                                // A failure here throws a new RuntimeException straight to the
                                // outer catch, outside checkFailed, without the original
                                // exception.
                                throw new RuntimeException();
                            }
                            Long boxedLatest = latestValue;
                            Class latestFieldClass = (Class) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22) + 52961),
                                    KeyEvent.getDeadChar(0, 0) + 15, ImageFormat.getBitsPerPixel(0) + 416);
                            byte latestFieldIndex = (byte) -tableP[9];
                            Object[] latestFieldOut = new Object[1];
                            decodeStringP(counterFieldBase, latestFieldIndex, (byte) (latestFieldIndex - 5), latestFieldOut);
                            // Field.set unboxes the Long into the long field; together with the
                            // state store this restarts the range test for the next call.
                            latestFieldClass.getField((String) latestFieldOut[0]).set(null, boxedLatest);
                        }
                        // The first stage passes when the first int of entry 0 equals that of
                        // entry 1; a null or wrongly typed entry throws here, outside any inner
                        // try, and leaves through the outer catch.
                        int expectedValue = ((int[]) firstState[1])[0];
                        int actualValue = ((int[]) firstState[0])[0];
                        if (actualValue == expectedValue) {
                            // Both outcomes end by passing the state and the first int of entry 9
                            // to the release method, so entry 9 must be present either way.
                            int releaseToken = ((int[]) firstState[9])[0];
                            try {
                                Object[] releaseArgs = new Object[3];
                                releaseArgs[2] = 0;
                                releaseArgs[1] = releaseToken;
                                releaseArgs[0] = firstState;
                                Object releaseMethod = ClassResolver.memberCache.get(-567307844);
                                if (releaseMethod == null) {
                                    char releaseKey = (char) (39444 - Color.blue(0));
                                    int releaseLength = 16 - Color.red(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    releaseMethod = ((Class) ClassResolver.resolve(releaseKey, releaseLength,
                                            1838 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                            .getMethod("", Object[].class, int.class, int.class);
                                    ClassResolver.memberCache.put(-567307844, releaseMethod);
                                }
                                ((Method) releaseMethod).invoke(null, releaseArgs);
                            } catch (Throwable releaseError) {
                                failure = releaseError;
                                break failed;
                            }
                        } else {
                            // Entries 2 to 8 are cast to String as they are added; a non-String
                            // entry throws ClassCastException before the report runs.
                            List details = new ArrayList<>();
                            details.add((String) firstState[2]);
                            details.add((String) firstState[3]);
                            details.add((String) firstState[4]);
                            details.add((String) firstState[5]);
                            details.add((String) firstState[6]);
                            details.add((String) firstState[7]);
                            details.add((String) firstState[8]);
                            Context appContext = context != null ? context.getApplicationContext() : context;
                            if (Looper.myLooper() == null) {
                                appContext = null;
                            }
                            // The XOR of the two unequal ints is non-zero and fills the lower 32
                            // bits, sign-extended: with expected 5 and actual 3 it is 6, under the
                            // constant in the upper half.
                            long reportCode = expectedValue ^ actualValue ^ (long) 1978715805 << 32;
                            long reportTag = 1978715804;
                            int step = flowCounter + 85;
                            TrustedWebActivitySingleInstance.flowState = step % 128;
                            int stepParity = step % 2;
                            try {
                                Object[] reportArgs = new Object[3];
                                reportArgs[2] = reportTag;
                                reportArgs[1] = reportCode;
                                reportArgs[0] = appContext;
                                byte[] reportTable = STRING_TABLE_Y;
                                byte reportClassStart = (byte) -reportTable[40];
                                byte reportClassLength = (byte) reportTable[10];
                                Object[] reportClassOut = new Object[1];
                                decodeStringY(reportClassStart, reportClassLength, (byte) (reportClassLength - 1), reportClassOut);
                                Class<?> reportClass = Class.forName((String) reportClassOut[0]);
                                byte reportMethodStart = (byte) 5;
                                byte reportMethodKey = (byte) reportTable[26];
                                Object[] reportMethodOut = new Object[1];
                                decodeStringY(reportMethodStart, (byte) (reportMethodStart - 5), reportMethodKey, reportMethodOut);
                                reportClass.getMethod((String) reportMethodOut[0], Context.class, long.class, long.class).invoke(null, reportArgs);
                            } catch (Throwable reportThrown) {
                                reportError = reportThrown;
                                break reportFailed;
                            }
                            int releaseToken = ((int[]) firstState[9])[0];
                            try {
                                Object[] releaseArgs = new Object[3];
                                releaseArgs[2] = 0;
                                releaseArgs[1] = releaseToken;
                                releaseArgs[0] = firstState;
                                Object releaseMethod = ClassResolver.memberCache.get(-567307844);
                                if (releaseMethod == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char releaseKey = (char) (39445 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    int releaseLength = TextUtils.indexOf("", '0') + 17;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    releaseMethod = ((Class) ClassResolver.resolve(releaseKey, releaseLength,
                                            1839
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("", Object[].class, int.class, int.class);
                                    ClassResolver.memberCache.put(-567307844, releaseMethod);
                                }
                                ((Method) releaseMethod).invoke(null, releaseArgs);
                            } catch (Throwable releaseError) {
                                failure = releaseError;
                                break failed;
                            }
                        }
                        // Runs once after the first stage on every path that reaches it, moving
                        // flowState plus 103, modulo 128, into flowCounter.
                        int midStep = TrustedWebActivitySingleInstance.flowState + 103;
                        flowCounter = midStep % 128;
                        int midStepParity = midStep % 2;
                        Object[] secondState;
                        // The two labels choose between reusing the stored second-stage state,
                        // which breaks secondResult after the refresh, and rebuilding it, which
                        // breaks recompute.
                        secondResult: {
                            byte secondFieldIndex;
                            recompute: {
                                try {
                                    char secondKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    // With zero sign and shift terms this resolves (0, 32, 500),
                                    // the triple also reached by the later second-stage
                                    // resolutions, so the whole stage reads and writes fields of
                                    // one class.
                                    Class secondClass = (Class) ClassResolver.resolve(secondKey,
                                            32 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            499 - TextUtils.indexOf("", '0'));
                                    // slotBase | 0xe is 14, so the long field name uses index 14
                                    // while the state field name uses the shared slot triple.
                                    secondFieldIndex = (byte) (slotBase | 0xe);
                                    byte secondFieldLength = (byte) -tableP[4];
                                    Object[] secondFieldOut = new Object[1];
                                    decodeStringP(slotBase, secondFieldIndex, secondFieldLength, secondFieldOut);
                                    long secondStoredValue = secondClass.getField((String) secondFieldOut[0]).getLong(null);
                                    // A stored -1 forces a rebuild without calling the value
                                    // source.
                                    if (secondStoredValue == -1L) {
                                        break recompute;
                                    }
                                    int secondSourceClassOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 32;
                                    int secondSourceClassLength = TextUtils.lastIndexOf("", '0', 0) + 23;
                                    char secondSourceClassKey = (char) Color.argb(0, 0, 0, 0);
                                    Object[] secondSourceClassOut = new Object[1];
                                    decodeChars(secondSourceClassOffset, secondSourceClassLength, secondSourceClassKey, secondSourceClassOut);
                                    Class<?> secondSourceClass = Class.forName((String) secondSourceClassOut[0]);
                                    int secondSourceMethodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 54;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int secondSourceMethodLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14;
                                    char secondSourceMethodKey = (char) KeyEvent.normalizeMetaState(0);
                                    Object[] secondSourceMethodOut = new Object[1];
                                    decodeChars(secondSourceMethodOffset, secondSourceMethodLength, secondSourceMethodKey, secondSourceMethodOut);
                                    // The state is rebuilt only when the current value exceeds the
                                    // stored one by more than 4611686018427387773; a stored value
                                    // above Long.MAX_VALUE minus that constant makes the sum wrap
                                    // negative, and then any larger current value triggers a
                                    // rebuild.
                                    if (secondStoredValue + 4611686018427387773L
                                            < (Long) secondSourceClass.getDeclaredMethod((String) secondSourceMethodOut[0]).invoke(null)) {
                                        break recompute;
                                    }
                                } catch (Exception secondError) {
                                    // Exceptions from these lookups throw a new RuntimeException
                                    // with no cause, before any second-stage state is touched.
                                    throw new RuntimeException();
                                }
                                char cachedSecondKey = (char) TextUtils.getTrimmedLength("");
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class cachedSecondClass = (Class) ClassResolver.resolve(cachedSecondKey,
                                        33 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        500 - (ViewConfiguration.getScrollBarSize() >> 8));
                                Object[] cachedSecondOut = new Object[1];
                                decodeStringP(slotBase, slotIndex, slotLength, cachedSecondOut);
                                // Reads the stored second-stage state from the slot field of the
                                // second-stage class.
                                Object cachedSecondState = cachedSecondClass.getField((String) cachedSecondOut[0]).get(null);
                                try {
                                    Object[] refreshSecondArgs = new Object[3];
                                    refreshSecondArgs[2] = 0;
                                    // -1395596663 is also the last argument of
                                    // StateEvaluator.evaluate when the state is rebuilt.
                                    refreshSecondArgs[1] = -1395596663;
                                    refreshSecondArgs[0] = cachedSecondState;
                                    // Key -2128521511 is shared with both second-stage release
                                    // lookups, so refresh and release use one cached method named
                                    // accept taking Object[], int, int.
                                    Object refreshSecondMethod = ClassResolver.memberCache.get(-2128521511);
                                    if (refreshSecondMethod == null) {
                                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        refreshSecondMethod = ((Class) ClassResolver.resolve((char) (1 - (realtimeNanos < 0L ? -1
                                                : realtimeNanos == 0L ? 0 : 1)),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 9,
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 1892))
                                                .getMethod("accept", Object[].class, int.class, int.class);
                                        ClassResolver.memberCache.put(-2128521511, refreshSecondMethod);
                                    }
                                    secondState = (Object[]) ((Method) refreshSecondMethod).invoke(null, refreshSecondArgs);
                                    break secondResult;
                                } catch (Throwable refreshSecondError) {
                                    failure = refreshSecondError;
                                    break failed;
                                }
                            }
                            // Color.alpha(0) is 0, so the rebuild class name starts at offset 0
                            // with length 16, the offset and length used for the first-stage seed
                            // class.
                            int alpha = Color.alpha(0);
                            int rebuildClassLength = 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            char rebuildClassKey = (char) Color.alpha(0);
                            Object[] rebuildClassOut = new Object[1];
                            decodeChars(alpha, rebuildClassLength, rebuildClassKey, rebuildClassOut);
                            Class<?> rebuildClass = Class.forName((String) rebuildClassOut[0]);
                            int rebuildMethodOffset = 16 - TextUtils.getOffsetBefore("", 0);
                            int rebuildMethodLength = (ViewConfiguration.getScrollBarSize() >> 8) + 16;
                            char rebuildMethodKey = (char) (View.getDefaultSize(0, 0) + 48727);
                            Object[] rebuildMethodOut = new Object[1];
                            decodeChars(rebuildMethodOffset, rebuildMethodLength, rebuildMethodKey, rebuildMethodOut);
                            // rebuildSeed comes from an Object-taking static method invoked with
                            // this, as stateSeed does in the first stage.
                            int rebuildSeed = (Integer) rebuildClass.getMethod((String) rebuildMethodOut[0], Object.class).invoke(null, this);
                            Object rebuildHandle;
                            try {
                                // The cached constructor takes one int and is found with
                                // getDeclaredConstructor, which also finds non-public
                                // constructors.
                                Object[] handleArgs = {1586583184};
                                Object handleConstructor = ClassResolver.memberCache.get(-426151495);
                                if (handleConstructor == null) {
                                    char handleKey = (char) Drawable.resolveOpacity(0, 0);
                                    int handleLength = 33 - ExpandableListView.getPackedPositionChild(0L);
                                    long handleZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    handleConstructor = ((Class) ClassResolver.resolve(handleKey, handleLength,
                                            (handleZoomTimeout < 0L ? -1 : handleZoomTimeout == 0L ? 0 : 1) + 465))
                                            .getDeclaredConstructor(int.class);
                                    ClassResolver.memberCache.put(-426151495, handleConstructor);
                                }
                                // Constructor.newInstance wraps a constructor's exception in
                                // InvocationTargetException, which the failed block unwraps.
                                rebuildHandle = ((Constructor) handleConstructor).newInstance(handleArgs);
                            } catch (Throwable handleError) {
                                failure = handleError;
                                break failed;
                            }
                            // Builds the new second-stage state from the seed, 0, the new handle
                            // and the constant also passed to the refresh call.
                            secondState = StateEvaluator.evaluate(rebuildSeed, 0, rebuildHandle, -1395596663);
                            float minVolume = AudioTrack.getMinVolume();
                            Class storeSecondClass = (Class) ClassResolver.resolve((char) (minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 32,
                                    499 - TextUtils.indexOf("", '0', 0, 0));
                            Object[] storeSecondOut = new Object[1];
                            decodeStringP(slotBase, slotIndex, slotLength, storeSecondOut);
                            // Stores the rebuilt state so the next call can refresh it; the
                            // current value is stored next for the range test.
                            storeSecondClass.getField((String) storeSecondOut[0]).set(null, secondState);
                            long rebuildValue;
                            try {
                                int rebuildValueClassOffset = 32 - Drawable.resolveOpacity(0, 0);
                                int rebuildValueClassLength = 22 - Color.alpha(0);
                                char rebuildValueClassKey = (char) TextUtils.indexOf("", "", 0);
                                Object[] rebuildValueClassOut = new Object[1];
                                decodeChars(rebuildValueClassOffset, rebuildValueClassLength, rebuildValueClassKey, rebuildValueClassOut);
                                Class<?> rebuildValueClass = Class.forName((String) rebuildValueClassOut[0]);
                                int rebuildValueMethodOffset = 54 - (KeyEvent.getMaxKeyCode() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int rebuildValueMethodLength = 14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                char rebuildValueMethodKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                Object[] rebuildValueMethodOut = new Object[1];
                                decodeChars(rebuildValueMethodOffset, rebuildValueMethodLength, rebuildValueMethodKey, rebuildValueMethodOut);
                                rebuildValue = (Long) rebuildValueClass.getDeclaredMethod((String) rebuildValueMethodOut[0]).invoke(null);
                            } catch (Exception rebuildValueError) {
                                throw new RuntimeException();
                            }
                            Long boxedRebuildValue = rebuildValue;
                            Class rebuildFieldClass = (Class) ClassResolver.resolve((char) (ViewConfiguration.getTapTimeout() >> 16),
                                    32 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 500);
                            byte rebuildFieldLength = (byte) -tableP[4];
                            Object[] rebuildFieldOut = new Object[1];
                            decodeStringP(slotBase, secondFieldIndex, rebuildFieldLength, rebuildFieldOut);
                            // Writes the current value into the index-14 long field that the range
                            // test reads on the next call.
                            rebuildFieldClass.getField((String) rebuildFieldOut[0]).set(null, boxedRebuildValue);
                        }
                        // The second state is checked like the first, but its release token sits
                        // in entry 2 rather than entry 9.
                        int secondExpected = ((int[]) secondState[1])[0];
                        int secondActual = ((int[]) secondState[0])[0];
                        if (secondActual == secondExpected) {
                            int secondToken = ((int[]) secondState[2])[0];
                            try {
                                Object[] secondReleaseArgs = new Object[3];
                                secondReleaseArgs[2] = 0;
                                secondReleaseArgs[1] = secondToken;
                                secondReleaseArgs[0] = secondState;
                                Object secondReleaseMethod = ClassResolver.memberCache.get(-2128521511);
                                if (secondReleaseMethod == null) {
                                    char secondReleaseKey = (char) (TextUtils.indexOf("", '0') + 1);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    secondReleaseMethod = ((Class) ClassResolver.resolve(secondReleaseKey,
                                            9
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            android.os.Process.getGidForName("") + 1893))
                                            .getMethod("accept", Object[].class, int.class, int.class);
                                    ClassResolver.memberCache.put(-2128521511, secondReleaseMethod);
                                }
                                ((Method) secondReleaseMethod).invoke(null, secondReleaseArgs);
                            } catch (Throwable secondReleaseError) {
                                failure = secondReleaseError;
                                break failed;
                            }
                        } else {
                            Context appContext = context != null ? context.getApplicationContext() : context;
                            if (Looper.myLooper() == null) {
                                appContext = null;
                            }
                            // Same layout as the first-stage report code with a different upper
                            // constant: the XOR of the unequal ints fills the lower 32 bits.
                            long reportCode = secondExpected ^ secondActual ^ (long) 600538793 << 32;
                            long reportTag = 600538795;
                            int step = flowCounter + 77;
                            TrustedWebActivitySingleInstance.flowState = step % 128;
                            int stepParity = step % 2;
                            try {
                                Object[] reportArgs = new Object[3];
                                reportArgs[2] = reportTag;
                                reportArgs[1] = reportCode;
                                reportArgs[0] = appContext;
                                byte[] reportTable = STRING_TABLE_Y;
                                byte reportKeyBase = reportTable[10];
                                byte reportClassStart = (byte) (reportKeyBase - 1);
                                Object[] reportClassOut = new Object[1];
                                // The class name here takes its start from position 10 of
                                // STRING_TABLE_Y, while the other two report calls take it from
                                // positions 29 and 40.
                                decodeStringY(reportClassStart, (byte) (reportClassStart | 0x14), (byte) (reportKeyBase - 1), reportClassOut);
                                Class<?> reportClass = Class.forName((String) reportClassOut[0]);
                                byte reportMethodStart = (byte) 5;
                                byte reportMethodKey = (byte) reportTable[26];
                                Object[] reportMethodOut = new Object[1];
                                decodeStringY(reportMethodStart, (byte) (reportMethodStart - 5), reportMethodKey, reportMethodOut);
                                reportClass.getMethod((String) reportMethodOut[0], Context.class, long.class, long.class).invoke(null, reportArgs);
                            } catch (Throwable reportThrown) {
                                reportError = reportThrown;
                                break reportFailed;
                            }
                            int secondToken = ((int[]) secondState[2])[0];
                            try {
                                Object[] secondReleaseArgs = new Object[3];
                                secondReleaseArgs[2] = 0;
                                secondReleaseArgs[1] = secondToken;
                                secondReleaseArgs[0] = secondState;
                                Object secondReleaseMethod = ClassResolver.memberCache.get(-2128521511);
                                if (secondReleaseMethod == null) {
                                    char secondReleaseKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    secondReleaseMethod = ((Class) ClassResolver.resolve(secondReleaseKey,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 9, (ViewConfiguration.getWindowTouchSlop() >> 8) + 1892))
                                            .getMethod("accept", Object[].class, int.class, int.class);
                                    ClassResolver.memberCache.put(-2128521511, secondReleaseMethod);
                                }
                                ((Method) secondReleaseMethod).invoke(null, secondReleaseArgs);
                            } catch (Throwable secondReleaseError) {
                                failure = secondReleaseError;
                                break failed;
                            }
                        }
                        // Last counter step before the only normal return of attachBaseContext.
                        int endStep = TrustedWebActivitySingleInstance.flowState + 115;
                        flowCounter = endStep % 128;
                        int endStepParity = endStep % 2;
                        return;
                    }
                    // Reached only by breaking checkFailed; the exception caught there is not
                    // attached.
                    throw new RuntimeException();
                }
                // Reached only by breaking reportFailed from one of the three report calls.
                Throwable cause = reportError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reportError;
            }
            // Reached only by breaking failed.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // end the method for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes length characters of encodedChars starting at offset into a String stored in out[0].
    private static void decodeChars(int offset, int length, char salt, Object[] out) {
        // Runs two passes over length positions: the first turns each encoded char into a long
        // through two cached static calls, the second narrows each long to a char; counter.index
        // is the loop variable of both.
        try {
            int opaque = 2 % 2;
            // Progress depends on the advance call after each character changing counter.index,
            // since no line here increments it directly.
            IndexHolder counter = new IndexHolder();
            // Holds one decoded long per character between the two passes.
            long[] values = new long[length];
            counter.index = 0;
            while (true) {
                Throwable failure;
                failed: {
                    if (counter.index < length) {
                        // With decodeSeed fixed at 0, step is 87 and odd, so the else branch runs
                        // and decodeState becomes 87.
                        int step = decodeSeed + 87;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            int position = counter.index;
                            char encoded = encodedChars[offset + counter.index];
                            long rawValue;
                            try {
                                Object[] rawArgs = {(int) encoded};
                                Object rawMethod = ClassResolver.memberCache.get(-291008558);
                                if (rawMethod == null) {
                                    Class rawClass = (Class) ClassResolver.resolve((char) KeyEvent.normalizeMetaState(0),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28,
                                            1121 - (KeyEvent.getMaxKeyCode() >> 16));
                                    byte nameStart = (byte) 0;
                                    byte nameBase = (byte) (nameStart + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeStringH(nameStart, nameBase, (byte) (nameBase - 1), nameOut);
                                    rawMethod = rawClass.getMethod((String) nameOut[0], int.class);
                                    ClassResolver.memberCache.put(-291008558, rawMethod);
                                }
                                // The raw value is computed from the char's code passed as an int
                                // and returned as a Long.
                                rawValue = (Long) ((Method) rawMethod).invoke(null, rawArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            long indexValue = counter.index;
                            long key = TrustedWebActivitySingleInstance.charKey;
                            long decodedValue;
                            try {
                                Object[] mixArgs = new Object[4];
                                // The mix call receives the raw value, the index, charKey and the
                                // salt widened to int, in that order, so each character's result
                                // depends on its position.
                                mixArgs[3] = (int) salt;
                                mixArgs[2] = key;
                                mixArgs[1] = indexValue;
                                mixArgs[0] = rawValue;
                                Object mixMethod = ClassResolver.memberCache.get(-1043707075);
                                if (mixMethod == null) {
                                    Class mixClass = (Class) ClassResolver.resolve((char) (36753
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            39 - View.MeasureSpec.getMode(0),
                                            ExpandableListView.getPackedPositionType(0L) + 1323);
                                    byte nameStart = (byte) 0;
                                    byte nameBase = (byte) nameStart;
                                    Object[] nameOut = new Object[1];
                                    decodeStringH(nameStart, nameBase, (byte) nameBase, nameOut);
                                    mixMethod = mixClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                                    ClassResolver.memberCache.put(-1043707075, mixMethod);
                                }
                                decodedValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // Stores the result at the position captured before the advance call,
                            // so the slot is right even though the advance changes counter.index.
                            values[position] = decodedValue;
                            try {
                                // The advance method receives the same counter as both of its
                                // arguments.
                                Object[] advanceArgs = {counter, counter};
                                Object advanceMethod = ClassResolver.memberCache.get(-2054843833);
                                if (advanceMethod == null) {
                                    Class advanceClass = (Class) ClassResolver.resolve((char) (android.os.Process.myTid() >> 22),
                                            38 - Color.green(0), TextUtils.getOffsetAfter("", 0) + 813);
                                    byte tableLength = (byte) STRING_TABLE_H.length;
                                    Object[] nameOut = new Object[1];
                                    decodeStringH((byte) 0, tableLength, (byte) (tableLength - 4), nameOut);
                                    advanceMethod = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ClassResolver.memberCache.put(-2054843833, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            int position = counter.index;
                            // offset plus the current index must lie inside encodedChars, or
                            // ArrayIndexOutOfBoundsException ends the call.
                            char encoded = encodedChars[offset + counter.index];
                            long rawValue;
                            try {
                                Object[] rawArgs = {(int) encoded};
                                Object rawMethod = ClassResolver.memberCache.get(-291008558);
                                if (rawMethod == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class rawClass = (Class) ClassResolver.resolve((char) (1
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            27 - TextUtils.indexOf("", '0', 0),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1121);
                                    byte nameStart = (byte) 0;
                                    byte nameBase = (byte) (nameStart + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeStringH(nameStart, nameBase, (byte) (nameBase - 1), nameOut);
                                    rawMethod = rawClass.getMethod((String) nameOut[0], int.class);
                                    ClassResolver.memberCache.put(-291008558, rawMethod);
                                }
                                rawValue = (Long) ((Method) rawMethod).invoke(null, rawArgs);
                            } catch (Throwable thrown) {
                                // In this branch failures are unwrapped and rethrown at once
                                // instead of going through the failed block; either way the outer
                                // catch rethrows them.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long indexValue = counter.index;
                            long key = TrustedWebActivitySingleInstance.charKey;
                            long decodedValue;
                            try {
                                Object[] mixArgs = new Object[4];
                                mixArgs[3] = (int) salt;
                                mixArgs[2] = key;
                                mixArgs[1] = indexValue;
                                mixArgs[0] = rawValue;
                                Object mixMethod = ClassResolver.memberCache.get(-1043707075);
                                if (mixMethod == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class mixClass = (Class) ClassResolver.resolve((char) ((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 36753),
                                            38 - TextUtils.indexOf("", '0', 0, 0),
                                            1323 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte nameStart = (byte) 0;
                                    byte nameBase = (byte) nameStart;
                                    Object[] nameOut = new Object[1];
                                    decodeStringH(nameStart, nameBase, (byte) nameBase, nameOut);
                                    mixMethod = mixClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                                    ClassResolver.memberCache.put(-1043707075, mixMethod);
                                }
                                decodedValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            values[position] = decodedValue;
                            try {
                                Object[] advanceArgs = {counter, counter};
                                Object advanceMethod = ClassResolver.memberCache.get(-2054843833);
                                if (advanceMethod == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class advanceClass = (Class) ClassResolver.resolve((char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            38 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            TextUtils.lastIndexOf("", '0') + 814);
                                    byte tableLength = (byte) STRING_TABLE_H.length;
                                    Object[] nameOut = new Object[1];
                                    decodeStringH((byte) 0, tableLength, (byte) (tableLength - 4), nameOut);
                                    advanceMethod = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ClassResolver.memberCache.put(-2054843833, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        // Counter step after each character of the first pass.
                        int nextStep = decodeSeed + 107;
                        decodeState = nextStep % 128;
                        int nextParity = nextStep % 2;
                        continue;
                    }
                    // Second pass: each long is narrowed to a char, keeping its low 16 bits, and
                    // the counter is advanced the same way.
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        if (counter.index >= length) {
                            // With length 0 neither pass calls a cached method and a zero-length
                            // String is stored.
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeSeed + 57;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] advanceArgs = {counter, counter};
                            Object advanceMethod = ClassResolver.memberCache.get(-2054843833);
                            if (advanceMethod == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class advanceClass = (Class) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1), 38 - View.getDefaultSize(0, 0),
                                        TextUtils.lastIndexOf("", '0') + 814);
                                byte tableLength = (byte) STRING_TABLE_H.length;
                                Object[] nameOut = new Object[1];
                                decodeStringH((byte) 0, tableLength, (byte) (tableLength - 4), nameOut);
                                advanceMethod = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                ClassResolver.memberCache.put(-2054843833, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            // A failure here leaves the inner loop and reaches the rethrow after
                            // the failed block.
                            failure = thrown;
                            break;
                        }
                    }
                }
                // Unwraps a reflective failure's cause as attachBaseContext does.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onPause() {
        int opaque = 2 % 2;
        // Advances flowState to flowCounter plus 53, modulo 128, before the superclass runs.
        int step = flowCounter + 53;
        flowState = step % 128;
        int stepParity = step % 2;
        // The superclass call runs after the counter step and before the parity test.
        super.onPause();
        if (stepParity != 0) {
            int trap = 20 / 0;
        }
    }

    @Override
    protected void onResume() {
        int opaque = 2 % 2;
        // Advances flowState to flowCounter plus 89, modulo 128, before the superclass runs.
        int step = flowCounter + 89;
        flowState = step % 128;
        int stepParity = step % 2;
        super.onResume();
        if (stepParity != 0) {
            int trap = 46 / 0;
        }
    }

    @Override
    public void onStart() {
        int opaque = 2 % 2;
        // Advances flowState to flowCounter plus 45, modulo 128, before the superclass runs.
        int step = flowCounter + 45;
        flowState = step % 128;
        int stepParity = step % 2;
        super.onStart();
        if (stepParity != 0) {
            int trap = 62 / 0;
        }
        // A second step overwrites flowState with flowCounter plus 85, modulo 128.
        int nextStep = flowCounter + 85;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        int opaque = 2 % 2;
        // With flowCounter at its initial 1, step is 6, which is even.
        int step = flowCounter + 5;
        flowState = step % 128;
        int stepParity = step % 2;
        // The superclass creates the activity between the two counter steps.
        super.onCreate(bundle);
        if (stepParity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A second step stores flowCounter plus 59, modulo 128, in flowState.
        int nextStep = flowCounter + 59;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string from STRING_TABLE_G into out[0].
    private static void decodeStringG(short index, byte base, byte length, Object[] out) {
        // Reading starts at table index index + 5, because position is incremented before each
        // read, and advances one byte per character after the first.
        int position = index + 4;
        // The first character is base * 4 + 99; each later one subtracts the next table byte from
        // the previous value, wrapping to a byte when stored.
        int value = base * 4 + 99;
        int scaledLength = length * 4;
        byte[] table = STRING_TABLE_G;
        // The result holds 1 - 4 * length bytes, so length must be 0 or negative: 0 gives one byte
        // without reading the table, and -1 gives five bytes.
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int cursor;
        if (table == null) {
            cursor = 0;
            value += -last;
        } else {
            cursor = 0;
        }
        while (true) {
            result[cursor] = (byte) value;
            position++;
            if (cursor == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char in
                // 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            cursor++;
            value += -delta;
        }
    }

    // Decodes a string from STRING_TABLE_Y into out[0].
    private static void decodeStringY(int start, short length, byte key, Object[] out) {
        byte[] table = STRING_TABLE_Y;
        // The first character is 111 - 3 * key; each later one adds the next table byte plus 2.
        int value = 111 - key * 3;
        // Reading starts at table index 21 - start, since position is incremented before each
        // read.
        int position = 20 - start;
        // The result holds length + 3 bytes; a length of 0, as passed for the report method name,
        // gives three bytes built from two table reads.
        byte[] result = new byte[length + 3];
        int last = length + 2;
        int cursor;
        if (table == null) {
            cursor = 0;
            value = position + value + 2;
        } else {
            cursor = 0;
        }
        while (true) {
            result[cursor] = (byte) value;
            int next = cursor + 1;
            if (cursor == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = table[position];
            cursor = next;
            value = value + delta + 2;
        }
    }

    // Decodes a string from STRING_TABLE_P into out[0].
    private static void decodeStringP(byte base, short index, int length, Object[] out) {
        // The first character is base + 97; each later one subtracts the next table byte and 7
        // from the previous value.
        int value = base + 97;
        byte[] table = STRING_TABLE_P;
        // Reading starts at table index index + 4 and advances one byte per character after the
        // first.
        int position = index + 4;
        // The result holds 10 - length bytes, so length must be at most 9; the slot name with
        // length 4 has six characters built from five table reads.
        byte[] result = new byte[10 - length];
        int last = 9 - length;
        done: {
            int delta;
            int cursor;
            if (table == null) {
                delta = last;
                cursor = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                cursor = current + 1;
                // A length of 9 gives a one-character result and returns before any table read.
                if (current == last) {
                    break done;
                }
                delta = table[position];
            }
            while (true) {
                value = value + -delta - 7;
                position++;
                int current = cursor;
                result[current] = (byte) value;
                cursor = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[position];
            }
        }
        // Both exit paths reach this single assignment, which maps each byte to a char in 0 to
        // 255.
        out[0] = new String(result, 0);
    }

    // Decodes a string from STRING_TABLE_H into out[0].
    private static void decodeStringH(byte start, byte base, short index, Object[] out) {
        byte[] table = STRING_TABLE_H;
        // Reading starts at table index index * 4 + 4 and advances one byte per character after
        // the first.
        int position = index * 4 + 4;
        // The result holds 1 - 3 * start bytes; every call in this class passes start 0, giving
        // one byte and no table read.
        int length = 1 - start * 3;
        // The first character is base + 107; each later one adds the next table byte to the
        // previous value.
        int value = base + 107;
        byte[] result = new byte[length];
        int cursor;
        if (table == null) {
            int previous = position;
            position++;
            value += previous;
            cursor = 0;
        } else {
            cursor = 0;
        }
        while (true) {
            result[cursor] = (byte) value;
            if (++cursor == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable is thrown as it is, checked or
        // not; the declared RuntimeException return type lets callers write throw sneakyThrow(...)
        // to end a path.
        throw (T) thrown;
    }
}

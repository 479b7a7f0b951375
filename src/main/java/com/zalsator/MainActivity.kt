/*
 * Hosts a Flutter activity that runs reflective runtime checks while the context is attached, and
 * reports detected threats to a server. Class, method and field names are not written as literals:
 * the companion's table-driven decoders (decodePrimary, decodeSecondary, decodeTertiary,
 * decodeAux, decodeCompanionString, decodeIndexed, decodeChars) build them at runtime. Each
 * resolved Method or Constructor is stored in ReflectionCache.methodCache under a fixed integer
 * key, so only the first call decodes and looks it up. The native entry points such as
 * myRaspRootCallback(context, low, high) join two longs into one value and forward it by
 * reflection to a two-argument handler, which calls sendRequest to post a ThreatReport built from
 * getInfo and getIpAddress through ApiClient. The companion counters flowStateA/flowStateB and
 * loopStateA/loopStateB are shared by all instances and are stepped on most paths, always kept in
 * 0..127 by % 128.
 */
package com.zalsator

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.Keep

import checks.CheckState

import com.google.mediapipe.framework.PacketCreator

import core.ApiClient
import core.CipherState
import core.LoopCounter
import core.ReflectionCache
import core.ThreatReport

import io.flutter.embedding.android.FlutterActivity

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Modifier

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity entry point. onCreate does reflective work before delegating to super, while
 * attachBaseContext delegates first and then runs its checks. The other lifecycle overrides only
 * step the shared counters around their super calls.
 */
class MainActivity : FlutterActivity() {

    /**
     * Before super.onCreate runs, reads a static field (getField(...).get(null)) from a class
     * returned by ReflectionCache.loadClass, then invokes a public no-argument method on that
     * object. The method is resolved once and cached under key -629470626. An exception from that
     * call leaves onCreate before the Flutter activity is set up.
     */
    public override fun onCreate(bundle: Bundle?) {
        val unused = 2 % 2
        // entryStep is derived from flowStateB, and % 128 keeps flowStateA in 0..127; for example,
        // flowStateB 1 gives entryStep 34 and flowStateA 34.
        val entryStep = flowStateB + 33
        flowStateA = entryStep % 128
        val entryParity = entryStep % 2
        // Color.blue(0) and Gravity.getAbsoluteGravity(0, 0) both return 0, so the first argument
        // is char 0 and the third is 16; the field is read with a null receiver, so it must be
        // static.
        val guard = (ReflectionCache.loadClass(Color.blue(0).toChar(), ImageFormat.getBitsPerPixel(0) + 16,
                16 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>).getField("getMessage").get(null)
        try {
            // A cache hit skips class loading and name decoding entirely, so the decoder tables
            // are consulted only on the first onCreate of the process.
            var method = ReflectionCache.methodCache[-629470626]
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                // classChar is the sign of AudioTrack.getMinVolume() as 1, 0 or -1, turned into a
                // char; the platform minimum of 0.0f gives char 0.
                val classChar = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                val classLength = 15 - TextUtils.getTrimmedLength("")
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // The timeout is positive, so compareTo(0L) is 1 and the third argument becomes
                // 16, the same value the guard class lookup above uses.
                val clazz = ReflectionCache.loadClass(classChar, classLength,
                        globalActionKeyTimeout.compareTo(0L) + 15) as Class<*>
                val table = primaryTable
                // Seed and shift are table entries minus one; decodePrimary with length 6 builds a
                // result of 16 - 6 = 10 bytes.
                val nameSeed = (table[33] - 1).toByte()
                val nameShift = (table[10] - 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodePrimary(nameSeed.toShort(), nameShift.toShort(), 6, nameOut)
                // getMethod is called with no parameter types, so only a public method that takes
                // no arguments can match.
                method = clazz.getMethod(nameOut[0] as String)
                // Stored after a successful lookup only; if decoding or getMethod throws, nothing
                // is cached and the next call repeats the work.
                ReflectionCache.methodCache.put(-629470626, method)
            }
            (method as Method).invoke(guard)
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the target in InvocationTargetException.
            // Rethrowing its cause surfaces the target's own exception, and a failure with no
            // cause (such as a missing method) is rethrown unchanged. Every reflective block in
            // this class uses the same unwrapping.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Reached only when the reflective guard call returned normally.
        super.onCreate(bundle)
        // The exit step reads flowStateA, which was set at entry, and writes flowStateB back into
        // 0..127.
        val exitStep = flowStateA + 97
        flowStateB = exitStep % 128
        val exitParity = exitStep % 2
    }

    /**
     * After super.attachBaseContext, builds a two-entry Method array and registers a native hook
     * object. It then runs a check whose long result, mixed with the activity's identity hash,
     * decides whether a report is sent. Next it obtains a first and a second check state. Each
     * state is either reused from a static field while a stored timestamp is fresh, or rebuilt and
     * stored with a new timestamp. A state whose expected and actual values differ is reported
     * before it is released. Exceptions from these steps propagate, so a failed check aborts
     * context attachment.
     */
    public override fun attachBaseContext(context: Context?) {
        val unused = 2 % 2
        super.attachBaseContext(context)
        // Receives the toString of the Method picked from methods, or null when no entry is
        // picked.
        val methodNames = ArrayList<String?>()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // Elapsed CPU time is positive for a running process, so compareTo(0L) is 1 and the offset
        // is 127.
        val hashClassOffset = 128 - elapsedCpuTime.compareTo(0L)
        val hashClassOut = arrayOfNulls<Any>(1)
        // decodeIndexed returns its string through hashClassOut[0]; the offset is added to each
        // input index into the character table.
        decodeIndexed(hashClassOffset, null, null, byteArrayOf(), hashClassOut)
        val hashClass = Class.forName(hashClassOut[0] as String)
        // View.getDefaultSize(0, 0) returns the size argument 0, giving offset 127.
        val hashMethodOffset = 127 - View.getDefaultSize(0, 0)
        val hashMethodOut = arrayOfNulls<Any>(1)
        decodeIndexed(hashMethodOffset, null, null, byteArrayOf(), hashMethodOut)
        // Invokes a static method that takes one Object with this as the argument; the Int result,
        // selfHash, is later xored into the report mix.
        val selfHash = hashClass.getMethod(hashMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
        // factorySeed 26 gives factoryShift 22, and 22 and 0xf is 6, so decodePrimary builds a
        // 10-byte name.
        val factorySeed: Byte = 26
        val factoryShift = (factorySeed - 4).toByte()
        val methods = arrayOfNulls<Method>(2)
        val factoryNameOut = arrayOfNulls<Any>(1)
        decodePrimary(factorySeed.toShort(), factoryShift.toShort(),
                (factoryShift.toInt() and 0xf).toByte().toShort(), factoryNameOut)
        val factoryName = factoryNameOut[0] as String
        // (int, int, Object, int) is the same parameter shape as the later
        // CheckState.Factory.create call that builds the first state.
        val factoryParameters = arrayOf<Class<*>>(Int::class.java, Int::class.java, Any::class.java, Int::class.java)
        // methods[0] and methods[1] are the only two entries, which is why a selection below
        // accepts lowBits only below 2.
        methods[0] = CheckState.Factory::class.java.getMethod(factoryName, *factoryParameters)
        val timerChar = (52961 - KeyEvent.keyCodeFromString("")).toChar()
        val timerLength = 15 - TextUtils.getTrimmedLength("")
        val uptimeMillis = SystemClock.uptimeMillis()
        // uptimeMillis is positive, so the third argument is 415.
        val timerClass = ReflectionCache.loadClass(timerChar, timerLength, uptimeMillis.compareTo(0L) + 414) as Class<*>
        // All three are 0 and are reused later to decode the second state's timestamp field name,
        // so changing them affects both places.
        val fieldSeed: Byte = 0
        val fieldShift: Byte = fieldSeed
        val fieldLength: Byte = fieldShift
        val timerNameOut = arrayOfNulls<Any>(1)
        // With length 0 the result size is 1 - 0 * 4, so decodeTertiary returns a single byte.
        decodeTertiary(fieldSeed, fieldShift, fieldLength, timerNameOut)
        // The selected method must be public and take three int parameters.
        methods[1] = timerClass.getMethod(timerNameOut[0] as String, Int::class.java, Int::class.java, Int::class.java)
        // Color.red(0) and Color.argb(0, 0, 0, 0) are 0, so the first two arguments are char 22003
        // and 28.
        val hookClass = ReflectionCache.loadClass((Color.red(0) + 22003).toChar(), Color.argb(0, 0, 0, 0) + 28,
                1092 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
        // secondaryKey 182 and 0xf is 6, so the seed is 6, the shift 1 and the length 4.
        // decodeSecondary then builds a 6-byte name, and the same three values are used wherever
        // this hook field is read or written.
        val hookSeed = (secondaryKey and 0xf).toByte()
        val hookShift = (hookSeed - 5).toByte()
        val hookFieldOut = arrayOfNulls<Any>(1)
        decodeSecondary(hookSeed.toShort(), hookShift.toInt(), (hookShift + 3).toByte().toInt(), hookFieldOut)
        // When the static field already holds a value, the scan is skipped and that value is what
        // gets registered below.
        if (hookClass.getField(hookFieldOut[0] as String).get(null) == null) {
            // Store the first native single-argument method of the hook class
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // getPackedPositionForGroup(0) is 0, so compareTo gives 0.
            // KeyEvent.normalizeMetaState(0) is 0 too, giving the arguments 22003, 28 and 1093.
            val declaredMethods = (ReflectionCache.loadClass((packedPositionForGroup.compareTo(0L) + 22003).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 28, KeyEvent.normalizeMetaState(0) + 1093) as Class<*>)
                    .declaredMethods
            val length = declaredMethods.size
            for (index in 0 until length) {
                // Each iteration steps the counter from flowStateA; the result always lands in
                // flowStateB in 0..127.
                val loopStep = flowStateA + 77
                flowStateB = loopStep % 128
                if (loopStep % 2 == 0) {
                    Modifier.isNative(declaredMethods[index].modifiers)
                    throw NullPointerException()
                }
                val method = declaredMethods[index]
                // Only native methods are considered, and their parameter list is inspected next.
                if (Modifier.isNative(method.modifiers)) {
                    val nativeStep = flowStateB + 83
                    flowStateA = nativeStep % 128
                    val nativeParity = nativeStep % 2
                    val parameterTypes = method.parameterTypes
                    if (parameterTypes.size == 1) {
                        val parameterStep = flowStateA + 7
                        flowStateB = parameterStep % 128
                        // On the taken path parameterTypes[0] is compared for equality with
                        // Object, so a method whose single parameter is a subtype of Object does
                        // not match.
                        if (if (parameterStep % 2 == 0) Any::class.java == parameterTypes[1]
                                else Any::class.java == parameterTypes[0]) {
                            val targetClass = ReflectionCache.loadClass(
                                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 22003).toChar(),
                                    28 - View.resolveSizeAndState(0, 0, 0),
                                    1093 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                            val targetSeed = (secondaryKey and 0xf).toByte()
                            val targetShift = (targetSeed - 5).toByte()
                            val targetFieldOut = arrayOfNulls<Any>(1)
                            decodeSecondary(targetSeed.toShort(), targetShift.toInt(),
                                    (targetShift + 3).toByte().toInt(), targetFieldOut)
                            // Writes the matching Method into the static field with a null
                            // receiver, so the field must be static and typed to accept a Method.
                            targetClass.getField(targetFieldOut[0] as String).set(null, method)
                            // Only the first matching method in declaredMethods order is stored;
                            // that order is not specified by reflection.
                            break
                        }
                    }
                }
            }
        }
        // Resolves the holder class and field name again; the decoder values (6, 1, 4) match those
        // used by the null check and the store above.
        val holderChar = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 22003).toChar()
        val holderLength = Drawable.resolveOpacity(0, 0) + 28
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val holderClass = ReflectionCache.loadClass(holderChar, holderLength,
                packedPositionForGroup.compareTo(0L) + 1093) as Class<*>
        // secondaryMask holds 182 for every later decodeSecondary seed: and 0xf gives 6, and 0xd
        // gives 4.
        val secondaryMask = secondaryKey
        val holderSeed = (secondaryMask and 0xf).toByte()
        val holderShift = (holderSeed - 5).toByte()
        val holderFieldOut = arrayOfNulls<Any>(1)
        decodeSecondary(holderSeed.toShort(), holderShift.toInt(), (holderShift + 3).toByte().toInt(), holderFieldOut)
        // nativeHook is the value from the static field, possibly just filled by the scan, and
        // becomes the single argument of the register call.
        val nativeHook = holderClass.getField(holderFieldOut[0] as String).get(null)
        val checkValue: Long
        try {
            val registerArgs = arrayOf<Any?>(nativeHook)
            // Resolved once under key -706283205 as a public static method taking one Object; it
            // is invoked with a null receiver.
            var register = ReflectionCache.methodCache[-706283205]
            if (register == null) {
                val registerChar = (22003 - Color.alpha(0)).toChar()
                val uptimeMillis1 = SystemClock.uptimeMillis()
                // uptimeMillis is positive, so compareTo is 1 and the second argument is 28.
                val registerClass = ReflectionCache.loadClass(registerChar, 29 - uptimeMillis1.compareTo(0L),
                        1093 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                val table = secondaryTable
                val nameSeed = table[9]
                val nameLength = table[4]
                val nameOut = arrayOfNulls<Any>(1)
                // Seed comes from secondaryTable[9] and the length from secondaryTable[4]; the
                // shift is seed - 5, narrowed through a byte.
                decodeSecondary(nameSeed.toShort(), (nameSeed - 5).toByte().toInt(), nameLength.toInt(), nameOut)
                register = registerClass.getMethod(nameOut[0] as String, Any::class.java)
                ReflectionCache.methodCache.put(-706283205, register)
            }
            (register as Method).invoke(null, *registerArgs)
            // Arguments (0, methods) match the (int, Method[]) signature used in the lookup below.
            val checkArgs = arrayOfNulls<Any>(2)
            checkArgs[1] = methods
            checkArgs[0] = 0
            var check = ReflectionCache.methodCache[-266443592]
            if (check == null) {
                // Only runs on a cache miss for key -266443592; the CPU time comparison makes the
                // third argument 993.
                val checkChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                val checkLength = 22 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val elapsedCpuTime1 = android.os.Process.getElapsedCpuTime()
                val checkClass = ReflectionCache.loadClass(checkChar, checkLength,
                        994 - elapsedCpuTime1.compareTo(0L)) as Class<*>
                // 182 and 0xd is 4, with shift 4 - 4 = 0; the length again comes from
                // secondaryTable[4].
                val nameSeed = (secondaryMask and 0xd).toByte()
                val nameLength = secondaryTable[4]
                val nameOut = arrayOfNulls<Any>(1)
                decodeSecondary(nameSeed.toShort(), (nameSeed - 4).toByte().toInt(), nameLength.toInt(), nameOut)
                check = checkClass.getMethod(nameOut[0] as String, Int::class.java, Array<Method>::class.java)
                ReflectionCache.methodCache.put(-266443592, check)
            }
            // checkValue is the Long returned by the check; a non-Long result makes the cast
            // throw.
            checkValue = (check as Method).invoke(null, *checkArgs) as Long
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // base, checkValue and identityHashCode(this) are combined through masks and the factors
        // -375 and 376 into mixed. The result then takes the low and high 32-bit halves of mixed,
        // each masked by a value built from the identity hash, and ors them together.
        val base = 1128302558L
        val identityHashCode = System.identityHashCode(this)
        val lowFactor = -375L
        val highFactor = 376L
        val hashLong = identityHashCode.toLong()
        val allBits = -1L
        val invertedBase = base xor allBits
        val invertedUnion = (base or checkValue) xor allBits
        val mixed = lowFactor * base + lowFactor * checkValue +
                (hashLong or ((invertedBase or (checkValue xor allBits)) xor allBits) or invertedUnion) * highFactor +
                -376L * ((((hashLong xor allBits) or base) xor allBits) or invertedUnion) +
                highFactor * (checkValue or ((invertedBase or hashLong) xor allBits)) + -1596726755L
        val identityHashCode1 = System.identityHashCode(this)
        val maskedHash = (identityHashCode1 or 0xb573bb8a.toInt()).inv()
        val invertedHash = System.identityHashCode(this).inv()
        val result = (mixed.toInt() and (-291203917 + (0xdbfffabe.toInt() or invertedHash).inv() * -783 +
                ((invertedHash or 0xc3bfd294.toInt()).inv() or 0x196a283e) * 783)) or
                ((mixed shr 32).toInt() and (-818885110 +
                        ((0x4a8c4475 or identityHashCode1).inv() or 0xa0329a00.toInt() or
                                (0x5fc965df or identityHashCode1).inv()) * -880 +
                        ((0x4a8c4475 or identityHashCode1.inv()).inv() or 0xa0369a20.toInt() or maskedHash) * -880 +
                        maskedHash * 880))
        // highBits keeps bits 24..31 of result and lowBits bits 0..23; for example, result
        // 0x02000001 gives highBits 33554432 and lowBits 1.
        val highBits = 0xffffff.inv() and result
        val lowBits = result and 0xffffff
        val hasHighBits: Int
        if (highBits != 0) {
            hasHighBits = 1
        } else {
            hasHighBits = 0
        }
        // factor equals hasHighBits: when hasHighBits is 1, hasHighBits xor 1 is 0, which is not
        // 1, so factor is 1.
        val factor = if ((hasHighBits xor 1) != 1) 1 else 0
        // A method is picked only when some high bit is set and lowBits is 0 or 1; for example,
        // 0x02000001 picks methods[1].
        val selected = if (hasHighBits == 1 && lowBits < 2) methods[lowBits] else null
        val selectedName: String? = if (selected != null) selected.toString() else null
        methodNames.add(selectedName)
        val multiplier: Int
        // Exactly 0x02000000 in the high byte gives multiplier 8, and any other value gives 7.
        if (highBits == 33554432) {
            val multiplierStep = flowStateA + 61
            flowStateB = multiplierStep % 128
            val multiplierParity = multiplierStep % 2
            multiplier = 8
        } else {
            multiplier = 7
        }
        // reportFlag is 0 when no high bit is set, and 7 or 8 otherwise; for example, result
        // 0x02000001 gives 8 * 1 = 8.
        val reportFlag = multiplier * factor
        // Because detail below uses reportMix xor selfHash, the selfHash cancels out and the low
        // 32 bits of detail carry reportFlag itself.
        val reportMix = reportFlag xor selfHash
        if (reportFlag != 0) {
            val reportStep = flowStateB + 21
            flowStateA = reportStep % 128
            if (reportStep % 2 != 0) {
                throw NullPointerException()
            }
            // The application context is passed on only from a thread with a Looper; otherwise the
            // reporter receives null.
            var reportContext: Context? = if (context != null) context.applicationContext else context
            if (Looper.myLooper() == null) {
                reportContext = null
            }
            // The high half is a fixed tag and the low half carries reportFlag. For example,
            // reportFlag 8 gives (-1124701480L shl 32) xor 8.
            val detail = (-1124701480L shl 32) xor (reportMix xor selfHash).toLong()
            val code = -1124701479L
            // Argument order (Context, detail, code) matches the (Context, long, long) signature
            // looked up below.
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = code
                args[1] = detail
                args[0] = reportContext
                val table = primaryTable
                val classShift = (table[32] - 1).toByte()
                val classNameOut = arrayOfNulls<Any>(1)
                // The class name uses seed 17 with a shift taken from primaryTable[32] - 1 and a
                // length of shift + 2.
                decodePrimary(17, classShift.toShort(), (classShift + 2).toByte().toShort(), classNameOut)
                val reporterClass = Class.forName(classNameOut[0] as String)
                val methodSeed = (-table[5]).toByte()
                val methodLength = table[24]
                val methodNameOut = arrayOfNulls<Any>(1)
                // The method name arguments (-primaryTable[5], 85, primaryTable[24]) are the same
                // for every reporter call in attachBaseContext; only the class name decoding
                // differs.
                decodePrimary(methodSeed.toShort(), 85, methodLength.toShort(), methodNameOut)
                reporterClass.getMethod(methodNameOut[0] as String, Context::class.java, Long::class.java,
                        Long::class.java).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // First check state: reuse the stored one while its timestamp is fresh
        val secondary: ByteArray
        // firstCached is false when the stored stamp is -1. Otherwise it stays true while stamp +
        // 1922 is not below the current clock value. For example, stamp 10000 is fresh at clock
        // 11000 (11922 >= 11000) and stale at clock 12000.
        val firstCached: Boolean
        try {
            // View.MeasureSpec.getMode(0) and Gravity.getAbsoluteGravity(0, 0) are 0, so the first
            // argument is char 0 and the third is 500.
            val stampClass = ReflectionCache.loadClass(View.MeasureSpec.getMode(0).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 33, Gravity.getAbsoluteGravity(0, 0) + 500) as Class<*>
            secondary = secondaryTable
            val stampLength = secondary[4]
            val stampNameOut = arrayOfNulls<Any>(1)
            // The timestamp field name uses seed 6, shift 0 and length secondaryTable[4]; the
            // rebuild path writes its stamp through the same arguments.
            decodeSecondary((secondaryMask and 0xf).toByte().toShort(), fieldSeed.toInt(), stampLength.toInt(),
                    stampNameOut)
            // getLong(null) reads a static long field; a field of another type makes it throw,
            // which the catch below converts.
            val stamp = stampClass.getField(stampNameOut[0] as String).getLong(null)
            if (stamp == -1L) {
                firstCached = false
            } else {
                val clockClassOffset = 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeIndexed(clockClassOffset, null, null, byteArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val clockMethodOffset = 127 - Color.red(0)
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeIndexed(clockMethodOffset, null, null, byteArrayOf(), clockMethodOut)
                // The clock is a static no-argument method found with getDeclaredMethod, so it may
                // be non-public but must be declared on that class.
                firstCached = !(stamp + 1922L <
                        (clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long))
            }
        } catch (e: Exception) {
            // Any exception while reading the stamp or the clock becomes a bare RuntimeException
            // with no cause, so the original error is not carried.
            throw RuntimeException()
        }
        val firstState: Array<Any?>
        // The cached path reads the stored state from the static field whose name uses the decoder
        // values (6, 1, 4), the same values the rebuild path uses when it stores firstState.
        if (firstCached) {
            val cachedChar = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // Each convertQuartSecToDecDegrees(0) is 0.0, so its sign term is 0, giving 32 and
            // 500.
            val cachedClass = ReflectionCache.loadClass(cachedChar,
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                            + 32,
                    (if (convertQuartSecToDecDegrees1 > 0.0) 1 else if (convertQuartSecToDecDegrees1 == 0.0) 0 else -1)
                            + 500) as Class<*>
            val cachedSeed = (secondaryMask and 0xf).toByte()
            val cachedShift = (cachedSeed - 5).toByte()
            val cachedNameOut = arrayOfNulls<Any>(1)
            decodeSecondary(cachedSeed.toShort(), cachedShift.toInt(), (cachedShift + 3).toByte().toInt(), cachedNameOut)
            val cachedValue = cachedClass.getField(cachedNameOut[0] as String).get(null)
            try {
                val acceptArgs = arrayOfNulls<Any>(3)
                acceptArgs[2] = 0
                // -107272994 is the same constant the rebuild path passes as the last argument of
                // CheckState.Factory.create.
                acceptArgs[1] = -107272994
                acceptArgs[0] = cachedValue
                // The cache key -2128521511 is shared with both release calls below, each with its
                // own loadClass arguments. Whichever path fills the key first fixes the class used
                // by all later calls.
                var accept = ReflectionCache.methodCache[-2128521511]
                if (accept == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    accept = (ReflectionCache.loadClass(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                            57 - AndroidCharacter.getMirror('0').code,
                            ExpandableListView.getPackedPositionChild(0L) + 1893) as Class<*>)
                            .getMethod("accept", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-2128521511, accept)
                }
                @Suppress("UNCHECKED_CAST")
                firstState = (accept as Method).invoke(null, *acceptArgs) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // getPackedPositionForChild(0, 0) has the child type bit set, so the long is negative
            // and compareTo gives -1, making the offset 127.
            val stateClassOffset = 126 - packedPositionForChild.compareTo(0L)
            val stateClassOut = arrayOfNulls<Any>(1)
            decodeIndexed(stateClassOffset, null, null, byteArrayOf(), stateClassOut)
            val stateHashClass = Class.forName(stateClassOut[0] as String)
            val stateMethodOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127
            val stateMethodOut = arrayOfNulls<Any>(1)
            decodeIndexed(stateMethodOffset, null, null, byteArrayOf(), stateMethodOut)
            val stateHash = stateHashClass.getMethod(stateMethodOut[0] as String, Any::class.java)
                    .invoke(null, this) as Int
            val seedObject: Any
            try {
                // The constructor takes one int; -955547226 is its only argument on every rebuild.
                val constructorArgs = arrayOf<Any?>(-955547226)
                var constructor = ReflectionCache.methodCache[-426151495]
                // Cached under key -426151495 as a Constructor, so the cast below must match what
                // was stored under that key.
                if (constructor == null) {
                    val constructorChar = TextUtils.getOffsetBefore("", 0).toChar()
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    constructor = (ReflectionCache.loadClass(constructorChar,
                            (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 34, 466 - Color.red(0))
                            as Class<*>).getDeclaredConstructor(Int::class.java)
                    ReflectionCache.methodCache.put(-426151495, constructor)
                }
                // The new instance becomes the seed object passed as the third argument of
                // CheckState.Factory.create.
                seedObject = (constructor as Constructor<*>).newInstance(*constructorArgs)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The first state is built from the activity's hash, 0, the seed object and
            // -107272994; its slots 0, 1 and 2 must hold IntArray values for the checks below.
            firstState = CheckState.Factory.create(stateHash, 0, seedObject, -107272994)
            val stateClass = ReflectionCache.loadClass(TextUtils.getTrimmedLength("").toChar(),
                    32 - TextUtils.getCapsMode("", 0, 0), Drawable.resolveOpacity(0, 0) + 500) as Class<*>
            val stateSeed = (secondaryMask and 0xf).toByte()
            val stateShift = (stateSeed - 5).toByte()
            val stateFieldOut = arrayOfNulls<Any>(1)
            decodeSecondary(stateSeed.toShort(), stateShift.toInt(), (stateShift + 3).toByte().toInt(), stateFieldOut)
            // The state is stored before its timestamp. If the clock read below fails, the new
            // state is left in place with the old stamp.
            stateClass.getField(stateFieldOut[0] as String).set(null, firstState)
            val now: Long
            try {
                // Color.argb(0, 0, 0, 0) is 0, so the offset is 127.
                val clockClassOffset = Color.argb(0, 0, 0, 0) + 127
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeIndexed(clockClassOffset, null, null, byteArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val clockMethodOffset = 127 - View.getDefaultSize(0, 0)
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeIndexed(clockMethodOffset, null, null, byteArrayOf(), clockMethodOut)
                // now must be a Long; it is written as the stamp so the next attachBaseContext can
                // reuse the state until the 1922 window passes.
                now = clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampValue: Long = now
            val stampClass = ReflectionCache.loadClass((TextUtils.indexOf("", '0') + 1).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 32,
                    (ViewConfiguration.getTouchSlop() shr 8) + 500) as Class<*>
            val stampLength = secondary[4]
            val stampFieldOut = arrayOfNulls<Any>(1)
            decodeSecondary((secondaryMask and 0xf).toByte().toShort(), fieldSeed.toInt(), stampLength.toInt(),
                    stampFieldOut)
            // Writes the stamp into the static long field that the freshness check reads.
            stampClass.getField(stampFieldOut[0] as String).set(null, stampValue)
        }
        // The first elements of slots 1 and 0 are compared; slot 2 supplies the release value used
        // in both branches.
        val firstExpected = (firstState[1] as IntArray)[0]
        val firstActual = (firstState[0] as IntArray)[0]
        // On a match the state is released directly; on a mismatch a report is sent first and then
        // the same release call follows.
        if (firstActual == firstExpected) {
            val matchStep = flowStateA + 31
            flowStateB = matchStep % 128
            val matchParity = matchStep % 2
            val releaseValue = (firstState[2] as IntArray)[0]
            try {
                val releaseArgs = arrayOfNulls<Any>(3)
                releaseArgs[2] = 0
                // Release arguments are (state, slot-2 value, 0), in the (Object[], int, int)
                // order of accept.
                releaseArgs[1] = releaseValue
                releaseArgs[0] = firstState
                var accept = ReflectionCache.methodCache[-2128521511]
                if (accept == null) {
                    // Runs only when key -2128521511 is still empty.
                    accept = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 9,
                            1892 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>)
                            .getMethod("accept", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-2128521511, accept)
                }
                (accept as Method).invoke(null, *releaseArgs)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            // Mismatch path: the application context is used only when context is non-null and the
            // thread has a Looper.
            var applicationContext: Context?
            if (context != null) {
                val contextStep = flowStateA + 61
                flowStateB = contextStep % 128
                val contextParity = contextStep % 2
                applicationContext = context.applicationContext
            } else {
                applicationContext = context
            }
            if (Looper.myLooper() == null) {
                val looperStep = flowStateA + 79
                flowStateB = looperStep % 128
                if (looperStep % 2 == 0) {
                    val trap = 93 / 0
                }
                applicationContext = null
            }
            // The low half carries expected xor actual, which is nonzero here; for example,
            // expected 5 and actual 3 give 6.
            val detail = (1221735047L shl 32) xor (firstExpected xor firstActual).toLong()
            val code = 1221735045L
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = code
                args[1] = detail
                args[0] = applicationContext
                val table = primaryTable
                // The reporter class name here uses seed primaryTable[24] - 1, shift seed - 2 and
                // length primaryTable[4], unlike the first report.
                val classSeed = (table[24] - 1).toByte()
                val classLength = table[4]
                val classNameOut = arrayOfNulls<Any>(1)
                decodePrimary(classSeed.toShort(), (classSeed - 2).toByte().toShort(), classLength.toShort(),
                        classNameOut)
                val reporterClass = Class.forName(classNameOut[0] as String)
                val methodSeed = (-table[5]).toByte()
                val methodLength = table[24]
                val methodNameOut = arrayOfNulls<Any>(1)
                decodePrimary(methodSeed.toShort(), 85, methodLength.toShort(), methodNameOut)
                reporterClass.getMethod(methodNameOut[0] as String, Context::class.java, Long::class.java,
                        Long::class.java).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The release runs only if the report call returned normally, because an exception
            // from the report propagates first.
            val releaseValue = (firstState[2] as IntArray)[0]
            try {
                val releaseArgs = arrayOfNulls<Any>(3)
                releaseArgs[2] = 0
                releaseArgs[1] = releaseValue
                releaseArgs[0] = firstState
                var accept = ReflectionCache.methodCache[-2128521511]
                if (accept == null) {
                    val acceptChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    val acceptLength = 9 - TextUtils.getOffsetBefore("", 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    accept = (ReflectionCache.loadClass(acceptChar, acceptLength,
                            1893 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1))
                            as Class<*>).getMethod("accept", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-2128521511, accept)
                }
                (accept as Method).invoke(null, *releaseArgs)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Second check state: reuse the stored one while its timestamp is fresh
        val secondCached: Boolean
        try {
            // Only the stamp class is resolved here; its field name comes from decodeSecondary(0,
            // 0, 0), which builds a 10-byte name.
            val stampChar = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 52961).toChar()
            val stampLength = 15 - Color.blue(0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val stampClass = ReflectionCache.loadClass(stampChar, stampLength,
                    416 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
            val stampNameOut = arrayOfNulls<Any>(1)
            decodeSecondary(fieldSeed.toShort(), fieldShift.toInt(), fieldLength.toInt(), stampNameOut)
            // -1 in the stamp means no second state has been stored yet.
            val stamp = stampClass.getField(stampNameOut[0] as String).getLong(null)
            if (stamp == -1L) {
                secondCached = false
            } else {
                val clockClassOffset = 127 - Color.blue(0)
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeIndexed(clockClassOffset, null, null, byteArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val maxVolume = AudioTrack.getMaxVolume()
                // AudioTrack.getMaxVolume() is 1.0f, so the sign is 1 and the offset is 127.
                val clockMethodOffset = 128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeIndexed(clockMethodOffset, null, null, byteArrayOf(), clockMethodOut)
                // Same rule as the first state, but with a window of 2034; for example, stamp
                // 10000 is fresh at clock 12000 (12034 >= 12000) and stale at 12100.
                secondCached = !(stamp + 2034L <
                        (clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long))
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val secondState: Array<Any?>
        // The cached path reads the stored second state and passes it, with -173306103 and 0, to
        // the method cached under key -567307844.
        if (secondCached) {
            val cachedStep = flowStateA + 5
            flowStateB = cachedStep % 128
            val cachedParity = cachedStep % 2
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val cachedChar = ((if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 52961).toChar()
            // Thread priorities range from -20 to 19, so adding 20 gives 0..39; shifting right by
            // 6 gives 0, and the length is 15.
            val cachedLength = 15 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val uptimeMillis1 = SystemClock.uptimeMillis()
            val cachedClass = ReflectionCache.loadClass(cachedChar, cachedLength,
                    uptimeMillis1.compareTo(0L) + 414) as Class<*>
            // The field name uses seed 4, shift 0 and length secondaryTable[4], the same values
            // the rebuild path uses to store secondState.
            val cachedSeed = (secondaryMask and 0xd).toByte()
            val cachedFieldLength = secondary[4]
            val cachedNameOut = arrayOfNulls<Any>(1)
            decodeSecondary(cachedSeed.toShort(), (cachedSeed - 4).toByte().toInt(), cachedFieldLength.toInt(),
                    cachedNameOut)
            val cachedValue = cachedClass.getField(cachedNameOut[0] as String).get(null)
            try {
                val restoreArgs = arrayOfNulls<Any>(3)
                restoreArgs[2] = 0
                restoreArgs[1] = -173306103
                restoreArgs[0] = cachedValue
                // Key -567307844 is shared with both release calls for the second state; the first
                // path to fill it fixes the class used afterwards.
                var restore = ReflectionCache.methodCache[-567307844]
                if (restore == null) {
                    val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                    restore = (ReflectionCache.loadClass((39444 - packedPositionForGroup1.compareTo(0L)).toChar(),
                            TextUtils.indexOf("", "", 0) + 16, TextUtils.getOffsetAfter("", 0) + 1838) as Class<*>)
                            .getMethod("", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-567307844, restore)
                }
                @Suppress("UNCHECKED_CAST")
                secondState = (restore as Method).invoke(null, *restoreArgs) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            // View.MeasureSpec.getSize(0) is 0, so the offset is 127.
            val stateClassOffset = 127 - View.MeasureSpec.getSize(0)
            val stateClassOut = arrayOfNulls<Any>(1)
            decodeIndexed(stateClassOffset, null, null, byteArrayOf(), stateClassOut)
            val stateHashClass = Class.forName(stateClassOut[0] as String)
            val elapsedCpuTime1 = android.os.Process.getElapsedCpuTime()
            // Elapsed CPU time is positive, so the offset is 1 + 126 = 127.
            val stateMethodOffset = elapsedCpuTime1.compareTo(0L) + 126
            val stateMethodOut = arrayOfNulls<Any>(1)
            decodeIndexed(stateMethodOffset, null, null, byteArrayOf(), stateMethodOut)
            val stateHash = stateHashClass.getMethod(stateMethodOut[0] as String, Any::class.java)
                    .invoke(null, this) as Int
            try {
                val buildArgs = arrayOfNulls<Any>(3)
                // Arguments (stateHash, 0, -173306103) match the three-int signature; -173306103
                // is also the value the cached path passes to the restore method.
                buildArgs[2] = -173306103
                buildArgs[1] = 0
                buildArgs[0] = stateHash
                // Resolved once under key -1504199072; its name uses the same decoder values (4,
                // 0, secondaryTable[4]) as the second state's field.
                var build = ReflectionCache.methodCache[-1504199072]
                if (build == null) {
                    val buildClass = ReflectionCache.loadClass((52960 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 15, 415 - View.combineMeasuredStates(0, 0)) as Class<*>
                    val buildSeed = (secondaryMask and 0xd).toByte()
                    val buildLength = secondary[4]
                    val buildNameOut = arrayOfNulls<Any>(1)
                    decodeSecondary(buildSeed.toShort(), (buildSeed - 4).toByte().toInt(), buildLength.toInt(),
                            buildNameOut)
                    build = buildClass.getMethod(buildNameOut[0] as String, Int::class.java, Int::class.java,
                            Int::class.java)
                    ReflectionCache.methodCache.put(-1504199072, build)
                }
                @Suppress("UNCHECKED_CAST")
                secondState = (build as Method).invoke(null, *buildArgs) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // elapsedRealtime is positive, so compareTo is 1 and the first argument is char 52961.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val stateClass = ReflectionCache.loadClass((52962 - elapsedRealtime.compareTo(0L)).toChar(),
                    15 - KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 415) as Class<*>
            val stateSeed = (secondaryMask and 0xd).toByte()
            val stateLength = secondary[4]
            val stateFieldOut = arrayOfNulls<Any>(1)
            decodeSecondary(stateSeed.toShort(), (stateSeed - 4).toByte().toInt(), stateLength.toInt(), stateFieldOut)
            // As with the first state, the state is stored before its stamp, so a clock failure
            // leaves a new state with the previous stamp.
            stateClass.getField(stateFieldOut[0] as String).set(null, secondState)
            val now: Long
            try {
                // The priority term is 0 for every valid priority, so the offset is 127.
                val clockClassOffset = 127 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeIndexed(clockClassOffset, null, null, byteArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the offset is 127.
                val clockMethodOffset = Color.rgb(0, 0, 0) + 16777343
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeIndexed(clockMethodOffset, null, null, byteArrayOf(), clockMethodOut)
                now = clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampValue: Long = now
            val stampClass = ReflectionCache.loadClass(
                    (52961 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 16,
                    415 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
            val stampFieldOut = arrayOfNulls<Any>(1)
            decodeSecondary(fieldSeed.toShort(), fieldShift.toInt(), fieldLength.toInt(), stampFieldOut)
            // The stamp field is written through decodeSecondary(0, 0, 0), the same name the
            // freshness check reads.
            stampClass.getField(stampFieldOut[0] as String).set(null, stampValue)
        }
        // The second state uses slot 9 for its release value, and slots 2..8 for the strings
        // gathered on a mismatch.
        val secondExpected = (secondState[1] as IntArray)[0]
        val secondActual = (secondState[0] as IntArray)[0]
        if (secondActual == secondExpected) {
            val releaseValue = (secondState[9] as IntArray)[0]
            try {
                val releaseArgs = arrayOfNulls<Any>(3)
                releaseArgs[2] = 0
                releaseArgs[1] = releaseValue
                releaseArgs[0] = secondState
                var restore = ReflectionCache.methodCache[-567307844]
                if (restore == null) {
                    restore = (ReflectionCache.loadClass((39444 - Color.alpha(0)).toChar(),
                            16 - View.combineMeasuredStates(0, 0),
                            1838 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                            .getMethod("", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-567307844, restore)
                }
                (restore as Method).invoke(null, *releaseArgs)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            // Slots 2..8 are cast to String, so a null or non-string entry in any of them throws
            // ClassCastException here, before the report.
            val findings = ArrayList<String>()
            findings.add(secondState[2] as String)
            findings.add(secondState[3] as String)
            findings.add(secondState[4] as String)
            findings.add(secondState[5] as String)
            findings.add(secondState[6] as String)
            findings.add(secondState[7] as String)
            findings.add(secondState[8] as String)
            var reportContext: Context? = if (context != null) context.applicationContext else context
            if (Looper.myLooper() == null) {
                reportContext = null
            }
            // Low half: expected xor actual; high half: a fixed tag distinct from the first
            // state's report.
            val detail = (1934314938L shl 32) xor (secondExpected xor secondActual).toLong()
            val code = 1934314939L
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = code
                args[1] = detail
                args[0] = reportContext
                val table = primaryTable
                // One value, primaryTable[9] - 1, serves as the seed, the shift and the length of
                // the reporter class name.
                val classSeed = (table[9] - 1).toByte()
                val classShift: Byte = classSeed
                val classNameOut = arrayOfNulls<Any>(1)
                decodePrimary(classSeed.toShort(), classShift.toShort(), classShift.toShort(), classNameOut)
                val reporterClass = Class.forName(classNameOut[0] as String)
                val methodSeed = (-table[5]).toByte()
                val methodLength = table[24]
                val methodNameOut = arrayOfNulls<Any>(1)
                decodePrimary(methodSeed.toShort(), 85, methodLength.toShort(), methodNameOut)
                reporterClass.getMethod(methodNameOut[0] as String, Context::class.java, Long::class.java,
                        Long::class.java).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // As in the first state's mismatch path, the release runs only after the report
            // returns normally.
            val releaseValue = (secondState[9] as IntArray)[0]
            try {
                val releaseArgs = arrayOfNulls<Any>(3)
                releaseArgs[2] = 0
                releaseArgs[1] = releaseValue
                releaseArgs[0] = secondState
                var restore = ReflectionCache.methodCache[-567307844]
                if (restore == null) {
                    val restoreChar = (39443 - MotionEvent.axisFromString("")).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    restore = (ReflectionCache.loadClass(restoreChar, 17 - elapsedRealtime.compareTo(0L),
                            1838 - KeyEvent.keyCodeFromString("")) as Class<*>)
                            .getMethod("", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-567307844, restore)
                }
                (restore as Method).invoke(null, *releaseArgs)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }

    /**
     * Only steps the shared counters around super.onPause.
     */
    public override fun onPause() {
        val unused = 2 % 2
        val entryStep = flowStateB + 33
        flowStateA = entryStep % 128
        val entryParity = entryStep % 2
        super.onPause()
        val exitStep = flowStateB + 79
        flowStateA = exitStep % 128
        val exitParity = exitStep % 2
    }

    /**
     * Only steps the shared counters around super.onResume; entry writes flowStateA and exit
     * writes flowStateB.
     */
    public override fun onResume() {
        val unused = 2 % 2
        val entryStep = flowStateB + 9
        flowStateA = entryStep % 128
        val entryParity = entryStep % 2
        super.onResume()
        val exitStep = flowStateA + 81
        flowStateB = exitStep % 128
        val exitParity = exitStep % 2
    }

    /**
     * Only steps the shared counters around super.onStart, both times from flowStateA into
     * flowStateB.
     */
    public override fun onStart() {
        val unused = 2 % 2
        val entryStep = flowStateA + 53
        flowStateB = entryStep % 128
        val entryParity = entryStep % 2
        super.onStart()
        val exitStep = flowStateA + 21
        flowStateB = exitStep % 128
        val exitParity = exitStep % 2
    }

    /**
     * Companion state shared by every instance and every callback thread: decoder keys and tables,
     * the rolling counters, the threat callbacks and the reporting helpers.
     */
    companion object {
        // Keys used by the character decoder
        private var cipherKey: Long = 0L
        private var cipherChar: Char = '\u0000'
        /**
         * When true, decodeIndexed takes its byte branch; it is checked before useCharIndices, so
         * it wins when both are set.
         */
        private var useByteIndices: Boolean = false
        private var cipherMask: Int = 0
        /**
         * Selects the char branch of decodeIndexed, but only when useByteIndices is false.
         */
        private var useCharIndices: Boolean = false
        /**
         * Passed through a reflective Int method whose result is the shift subtracted from every
         * character decodeIndexed produces.
         */
        private var tableOffset: Int = 0
        /**
         * When non-null, each entry is mapped through a reflective method into a new array before
         * indexing; the stored table itself is not changed.
         */
        private var charTable: CharArray? = null
        private val auxTable = byteArrayOf()
        /**
         * Masked to form decodeAux seeds: auxKey and 0x17 is 6, and 0x3f is 14, and 0x3d is 12.
         */
        private val auxKey: Int = 78
        // Rolling counters stepped on every call path
        private var loopStateA: Int = 0
        private var loopStateB: Int = 1
        private val primaryTable = byteArrayOf()
        private val primaryKey: Int = 96
        private val secondaryTable = byteArrayOf()
        /**
         * Masked into decodeSecondary seeds throughout attachBaseContext: and 0xf gives 6, and 0xd
         * gives 4.
         */
        private val secondaryKey: Int = 182
        private val tertiaryTable = byteArrayOf()
        private val tertiaryKey: Int = 234
        /**
         * Written by the activity methods and the callbacks without synchronization; each write is
         * a step value % 128.
         */
        private var flowStateA: Int = 0
        private var flowStateB: Int = 1
        private val companionTable = byteArrayOf()
        private val companionKey: Int = 80

        /**
         * Property initializers run in declaration order before this block, so flowStateA is 0
         * when initCipher runs. That gives step 39 and parity 1; then this block sets flowStateA
         * to (39 + 39) % 128 = 78.
         */
        init {
            initIndexTable()
            initCipher()
            val step = flowStateB + 39
            flowStateA = step % 128
            val parity = step % 2
        }

        // Native threat callbacks: the two halves form the debug info passed to the named handler
        @JvmStatic
        fun myEmulatorCallback(context: Context?, low: Long, high: Long) {
            // The entry step reads flowStateA; its parity chooses how low and high are combined.
            val unused = 2 % 2
            val entryStep = flowStateA + 29
            var mixedStep = entryStep % 128
            flowStateB = mixedStep
            // On the odd-step path debugInfo is low xor (high shl 32); for example, low 5 and high
            // 1 give 0x100000005. Bits of low above 31 are not masked and overlap high.
            val debugInfo = if (entryStep % 2 == 0) low / (high shl 22) else low xor (high shl 32)
            val companion = Companion
            // mixedStep continues from the entry value: adding 3 and reducing mod 128 gives
            // flowStateA.
            mixedStep += 3
            flowStateA = mixedStep % 128
            val parity = mixedStep % 2
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = debugInfo
                args[0] = context
                // Color.green(0) is 0, so the key char is 20601.
                val key = (Color.green(0) + 20601).toChar()
                val offset = -1 - TextUtils.indexOf("", '0', 0)
                val nameOut = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), key, charArrayOf(), charArrayOf(), offset, nameOut)
                // Looks up a public (Context, long) method by its decoded name on the Companion
                // class and invokes it on the Companion instance, since the two-argument handlers
                // are members rather than static methods.
                Companion::class.java.getMethod(nameOut[0] as String, Context::class.java, Long::class.java)
                        .invoke(companion, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        @JvmStatic
        fun myRaspApptamperCallback(context: Context?, low: Long, high: Long) {
            val unused = 2 % 2
            // Unlike some callbacks, this one always uses low xor (high shl 32), whatever the
            // counter parity.
            val debugInfo = low xor (high shl 32)
            val companion = Companion
            val state = flowStateB
            val firstStep = state + 33
            flowStateA = firstStep % 128
            val firstParity = firstStep % 2
            val secondStep = state + 23
            flowStateA = secondStep % 128
            val secondParity = secondStep % 2
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = debugInfo
                args[0] = context
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // getGlobalActionKeyTimeout() is positive, so compareTo is 1 and the key is char
                // 0.
                val key = (1 - globalActionKeyTimeout.compareTo(0L)).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                // uptimeMillis is positive, so the offset is -1014171901 + 1 = -1014171900.
                val offset = -1014171901 + uptimeMillis.compareTo(0L)
                val nameOut = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), key, charArrayOf(), charArrayOf(), offset, nameOut)
                Companion::class.java.getMethod(nameOut[0] as String, Context::class.java, Long::class.java)
                        .invoke(companion, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        @JvmStatic
        fun myRaspCertificatetamperCallback(context: Context?, low: Long, high: Long) {
            val unused = 2 % 2
            val entryStep = flowStateA + 109
            flowStateB = entryStep % 128
            // On the odd-step path the high half is shifted left by 32; for example, low 2 and
            // high 3 give 0x300000002.
            val debugInfo = low xor (if (entryStep % 2 == 0) high shr 57 else high shl 32)
            val companion = Companion
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = debugInfo
                args[0] = context
                // For thread ids below 4194304 the shift gives 0, so the key is char 21267.
                val key = (21267 - (android.os.Process.myTid() shr 22)).toChar()
                // For jump-tap timeouts below 65536 the shift gives 0, so the offset is
                // 1434296012.
                val offset = 1434296012 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val nameOut = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), key, charArrayOf(), charArrayOf(), offset, nameOut)
                Companion::class.java.getMethod(nameOut[0] as String, Context::class.java, Long::class.java)
                        .invoke(companion, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val exitStep = flowStateB + 79
            flowStateA = exitStep % 128
            val exitParity = exitStep % 2
        }

        @JvmStatic
        fun myRaspDebugCallback(context: Context?, low: Long, high: Long) {
            val unused = 2 % 2
            val entryStep = flowStateB + 115
            flowStateA = entryStep % 128
            val entryParity = entryStep % 2
            // Always low xor (high shl 32); the counter steps around it don't affect the value.
            val debugInfo = low xor (high shl 32)
            val companion = Companion
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = debugInfo
                args[0] = context
                // For scroll-bar sizes below 256 the shift gives 0, so the key is char 43280.
                val key = (43280 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                val offset = -2082245758 + KeyEvent.keyCodeFromString("")
                val nameOut = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), key, charArrayOf(), charArrayOf(), offset, nameOut)
                Companion::class.java.getMethod(nameOut[0] as String, Context::class.java, Long::class.java)
                        .invoke(companion, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val exitStep = flowStateB + 45
            flowStateA = exitStep % 128
            val exitParity = exitStep % 2
        }

        @JvmStatic
        fun myRaspHookCallback(context: Context?, low: Long, high: Long) {
            val unused = 2 % 2
            // Always low xor (high shl 32), computed before the counters are stepped.
            val debugInfo = low xor (high shl 32)
            val companion = Companion
            val state = flowStateB
            val firstStep = state + 13
            flowStateA = firstStep % 128
            val firstParity = firstStep % 2
            val secondStep = state + 115
            flowStateA = secondStep % 128
            val secondParity = secondStep % 2
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = debugInfo
                args[0] = context
                val complexToFloat = TypedValue.complexToFloat(0)
                // complexToFloat(0) is 0.0f, so the sign term is 0 and the key is char 26592.
                val key = (26592 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                // getPackedPositionGroup(0L) is 0, and it is passed straight in as the decodeChars
                // offset.
                val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                val nameOut = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), key, charArrayOf(), charArrayOf(), packedPositionGroup, nameOut)
                Companion::class.java.getMethod(nameOut[0] as String, Context::class.java, Long::class.java)
                        .invoke(companion, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        @JvmStatic
        fun myRaspMemoryScanningCallback(context: Context?, low: Long, high: Long) {
            val unused = 2 % 2
            // Always low xor (high shl 32); both counter steps add 117 to the same flowStateA
            // snapshot, so flowStateB ends with the same value both times.
            val debugInfo = low xor (high shl 32)
            val companion = Companion
            val state = flowStateA
            val firstStep = state + 117
            flowStateB = firstStep % 128
            val firstParity = firstStep % 2
            val secondStep = state + 117
            flowStateB = secondStep % 128
            val secondParity = secondStep % 2
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = debugInfo
                args[0] = context
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // The timeout is positive, so the key is 50743 - 1 = 50742 and the offset below is
                // 1 - 1 = 0.
                val key = (50743 - globalActionKeyTimeout.compareTo(0L)).toChar()
                val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                val offset = globalActionKeyTimeout1.compareTo(0L) - 1
                val nameOut = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), key, charArrayOf(), charArrayOf(), offset, nameOut)
                Companion::class.java.getMethod(nameOut[0] as String, Context::class.java, Long::class.java)
                        .invoke(companion, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        @JvmStatic
        fun myRaspRootCallback(context: Context?, low: Long, high: Long) {
            val unused = 2 % 2
            val state = flowStateA
            val firstStep = state + 25
            flowStateB = firstStep % 128
            val firstParity = firstStep % 2
            // Computed between two counter steps that both start from the same flowStateA
            // snapshot.
            val debugInfo = low xor (high shl 32)
            val companion = Companion
            val secondStep = state + 125
            flowStateB = secondStep % 128
            val secondParity = secondStep % 2
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = debugInfo
                args[0] = context
                val key = (54988 - TextUtils.getOffsetAfter("", 0)).toChar()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // A positive timeout gives offset 0.
                val offset = globalActionKeyTimeout.compareTo(0L) - 1
                val nameOut = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), key, charArrayOf(), charArrayOf(), offset, nameOut)
                Companion::class.java.getMethod(nameOut[0] as String, Context::class.java, Long::class.java)
                        .invoke(companion, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val exitStep = flowStateB + 123
            flowStateA = exitStep % 128
            val exitParity = exitStep % 2
        }

        @JvmStatic
        fun myRaspVirtualenvironmentCallback(context: Context?, low: Long, high: Long) {
            val unused = 2 % 2
            val entryStep = flowStateB + 7
            flowStateA = entryStep % 128
            // On the even-step path debugInfo is low xor (high shl 32), the same combination the
            // other callbacks use.
            val debugInfo = if (entryStep % 2 != 0) low % (high ushr 94) else low xor (high shl 32)
            val companion = Companion
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = debugInfo
                args[0] = context
                // For process ids below 4194304 the shift gives 0, so the key is char 29511 and
                // the offset below is 0.
                val key = (29511 - (android.os.Process.myPid() shr 22)).toChar()
                val offset = android.os.Process.myPid() shr 22
                val nameOut = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), key, charArrayOf(), charArrayOf(), offset, nameOut)
                Companion::class.java.getMethod(nameOut[0] as String, Context::class.java, Long::class.java)
                        .invoke(companion, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val exitStep = flowStateB + 29
            flowStateA = exitStep % 128
            if (exitStep % 2 != 0) {
                val trap = 87 / 0
            }
        }

        @Keep
        @JvmStatic
        fun getInfo(context: Context): Map<String, String> {
            val packageManager = context.applicationContext.packageManager
            // Here this is the Companion object, so the hash is that of the companion instance,
            // not of any activity.
            val selfHash = Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            val checkResult = PacketCreator.c(ArrayList<Any?>())
            // Since detail uses selfHash xor mixed, selfHash cancels out and the low 32 bits carry
            // checkResult; for example, checkResult 3 gives low bits 3.
            val mixed = checkResult xor selfHash
            if (checkResult != 0) {
                var reportContext: Context? = if (context != null) context.applicationContext else context
                // A caller without a Looper passes null to the reporter instead of a context.
                if (Looper.myLooper() == null) {
                    reportContext = null
                }
                val detail = (-550147985L shl 32) xor (selfHash xor mixed).toLong()
                val code = -550147986L
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = code
                    args[1] = detail
                    args[0] = reportContext
                    // The class name uses companionTable[7] - 1 as the length argument, one less
                    // as the shift, and shift + 1 as the seed; decodeCompanionString builds length
                    // + 3 bytes.
                    val classSeed = (companionTable[7] - 1).toByte()
                    val classShift = (classSeed - 1).toByte()
                    val classNameOut = arrayOfNulls<Any>(1)
                    decodeCompanionString(classSeed.toInt(), classShift, (classShift + 1).toByte().toShort(),
                            classNameOut)
                    val reporterClass = Class.forName(classNameOut[0] as String)
                    // With length 0, shift 1 and seed 0, the method name has 0 + 3 = 3 bytes.
                    val methodSeed: Byte = 0
                    val methodShift = (methodSeed + 1).toByte()
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeCompanionString(methodSeed.toInt(), methodShift, (methodShift - 1).toByte().toShort(),
                            methodNameOut)
                    reporterClass.getMethod(methodNameOut[0] as String, Context::class.java, Long::class.java,
                            Long::class.java).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // getPackageInfo throws NameNotFoundException if the package can't be found, and that
            // propagates out of getInfo and sendRequest.
            val packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
            val manufacturer: String = Build.MANUFACTURER
            val model: String = Build.MODEL
            // The !! makes getInfo throw NullPointerException when the package has no version
            // name, so no map is returned in that case.
            val versionName: String = packageInfo.versionName!!
            // All three keys are always present, so the lookups in sendRequest find a value for
            // each.
            return mapOf("manufacturer" to manufacturer, "model" to model, "version" to versionName)
        }

        @Keep
        @JvmStatic
        fun getIpAddress(context: Context): String {
            // Formatter.formatIpAddress turns the Wi-Fi IPv4 int into dotted form. Any exception,
            // including a null or non-WifiManager service or a missing permission, yields an empty
            // string.
            return try {
                Formatter.formatIpAddress((context.getSystemService("wifi") as WifiManager).connectionInfo.ipAddress)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Two-argument handler reached by reflection from the static callback of the same name; it
         * sends a report tagged emulator and logs debugInfo at info level.
         */
        @Keep
        fun myEmulatorCallback(context: Context?, debugInfo: Long) {
            sendRequest(context, "emulator")
            Log.i("HelloWorldActivity", "RASP threat detected. DebugInfo : " + debugInfo)
        }

        /**
         * Reports apptamper and logs the joined debug value; its name and (Context, long)
         * signature must stay as they are, for the reflective lookup in the static callback to
         * find it.
         */
        @Keep
        fun myRaspApptamperCallback(context: Context?, debugInfo: Long) {
            sendRequest(context, "apptamper")
            Log.i("HelloWorldActivity", "RASP threat detected. DebugInfo : " + debugInfo)
        }

        /**
         * Reports certificatetamper; the log line is identical across handlers apart from
         * debugInfo, so the tag alone does not tell which threat fired.
         */
        @Keep
        fun myRaspCertificatetamperCallback(context: Context?, debugInfo: Long) {
            sendRequest(context, "certificatetamper")
            Log.i("HelloWorldActivity", "RASP threat detected. DebugInfo : " + debugInfo)
        }

        /**
         * Reports debug; a null context makes sendRequest return early, but the log line is still
         * written.
         */
        @Keep
        fun myRaspDebugCallback(context: Context?, debugInfo: Long) {
            sendRequest(context, "debug")
            Log.i("HelloWorldActivity", "RASP threat detected. DebugInfo : " + debugInfo)
        }

        @Keep
        fun myRaspHookCallback(context: Context?, debugInfo: Long) {
            sendRequest(context, "hook")
            Log.i("HelloWorldActivity", "RASP threat detected. DebugInfo : " + debugInfo)
        }

        @Keep
        fun myRaspMemoryScanningCallback(context: Context?, debugInfo: Long) {
            sendRequest(context, "memoryscanning")
            Log.i("HelloWorldActivity", "RASP threat detected. DebugInfo : " + debugInfo)
        }

        /**
         * Reports root and logs the value that the static callback built from low and high.
         */
        @Keep
        fun myRaspRootCallback(context: Context?, debugInfo: Long) {
            sendRequest(context, "root")
            Log.i("HelloWorldActivity", "RASP threat detected. DebugInfo : " + debugInfo)
        }

        /**
         * Reports virtualenvironment; this is the last of the eight handlers, each with its own
         * fixed threat name.
         */
        @Keep
        fun myRaspVirtualenvironmentCallback(context: Context?, debugInfo: Long) {
            sendRequest(context, "virtualenvironment")
            Log.i("HelloWorldActivity", "RASP threat detected. DebugInfo : " + debugInfo)
        }

        @Keep
        @JvmStatic
        fun sendRequest(context: Context?, raspName: String) {
            if (context == null) {
                return
            }
            val info = getInfo(context)
            val ipAddress = getIpAddress(context)
            val service = ApiClient.instance.getService()
            val model = info["model"]
            val manufacturer = info["manufacturer"]
            val version = info["version"]
            // Argument order is name, model, manufacturer, the fixed platform string android, IP
            // address and version.
            service.report(ThreatReport(raspName, model, manufacturer, "android", ipAddress, version))
                    .enqueue(object : Callback<Void> {
                        // Both callbacks are empty, so the outcome of the request is neither
                        // logged nor retried.
                        override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        }

                        override fun onFailure(call: Call<Void>, t: Throwable) {
                        }
                    })
        }

        /**
         * Works on copies of seedKeys and seedValues, so the caller's arrays are left unchanged.
         * For each source character, three reflective calls on a CipherState produce valueIndex
         * and keyIndex and advance the state. A fourth turns two scaled values into the next key
         * character. That character is written back into values and keys, then xored with the
         * source character and the cipher masks to give one output character.
         */
        private fun decodeChars(source: CharArray, key: Char, seedKeys: CharArray, seedValues: CharArray,
                                offset: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val state = CipherState()
            val keyLength = seedKeys.size
            val keys = CharArray(keyLength)
            val valueLength = seedValues.size
            val values = CharArray(valueLength)
            System.arraycopy(seedKeys, 0, keys, 0, keyLength)
            System.arraycopy(seedValues, 0, values, 0, valueLength)
            // Requires at least one key seed and at least three value seeds; keys[0] is xored with
            // the key char.
            keys[0] = (keys[0].code xor key.code).toChar()
            // offset.toChar().code keeps the low 16 bits of offset, and the char sum wraps at 16
            // bits; for example, offset 65537 adds 1.
            values[2] = (values[2].code + offset.toChar().code).toChar()
            val length = source.size
            val decoded = CharArray(length)
            state.index = 0
            val entryStep = loopStateA + 75
            loopStateB = entryStep % 128
            val entryParity = entryStep % 2
            // state.index drives both the loop and the output position; it advances by exactly one
            // per pass.
            while (state.index < length) {
                val loopStep = loopStateA + 59
                loopStateB = loopStep % 128
                val loopParity = loopStep % 2
                val valueIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache[650081412]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass(
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                                1715 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
                        // auxKey and 0x17 is 6, the seed of this method name.
                        val nameSeed = (auxKey and 0x17).toByte()
                        val nameShift: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeAux(nameSeed, nameShift, nameShift.toShort(), nameOut)
                        method = clazz.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(650081412, method)
                    }
                    valueIndex = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val keyIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache[491828331]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 16,
                                905 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>
                        val nameSeed: Byte = 0
                        val nameShift: Byte = nameSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeAux(nameSeed, nameShift, nameShift.toShort(), nameOut)
                        method = clazz.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(491828331, method)
                    }
                    keyIndex = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // keys[state.index % 4] cycles through the first four keys, so keys needs at least
                // four entries; for example, index 5 uses keys[1].
                val scaledKey = keys[state.index % 4].code * 32718
                val firstValue = values[valueIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = firstValue.code
                    args[1] = scaledKey
                    args[0] = state
                    var method = ReflectionCache.methodCache[-1630521798]
                    if (method == null) {
                        val classChar = Color.red(0).toChar()
                        val classLength = 38 - ExpandableListView.getPackedPositionGroup(0L)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val clazz = ReflectionCache.loadClass(classChar, classLength,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 812) as Class<*>
                        val nameSeed = (-auxTable[2]).toByte()
                        val nameShift = (nameSeed - 2).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeAux(nameSeed, nameShift, nameShift.toShort(), nameOut)
                        // This cached method takes (Object, int, int) and is called for its effect
                        // on state, since its return value is ignored.
                        method = clazz.getMethod(nameOut[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-1630521798, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The second scaled value uses keys[keyIndex] rather than the rotating index;
                // keyIndex must fall inside keys.
                val scaledIndexKey = keys[keyIndex].code * 32718
                val secondValue = values[valueIndex]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondValue.code
                    args[0] = scaledIndexKey
                    var method = ReflectionCache.methodCache[-1568284685]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass(
                                (10880 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                26 - View.MeasureSpec.makeMeasureSpec(0, 0), 1067 - Color.argb(0, 0, 0, 0)) as Class<*>
                        val nameSeed: Byte = 3
                        val nameShift = (nameSeed - 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeAux(nameSeed, nameShift, nameShift.toShort(), nameOut)
                        method = clazz.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-1568284685, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The new character overwrites both arrays at keyIndex, so later passes see the
                // updated keys and values.
                values[keyIndex] = charValue
                keys[keyIndex] = state.current
                val position = state.index
                val sourceChar = source[state.index]
                // Combines the updated key with the source character and a cipherKey-derived mask;
                // the final toInt().toChar() keeps only the low 16 bits.
                val mixed = (keys[keyIndex].code xor sourceChar.code).toLong() xor (cipherKey xor 0x433392587fc3b72eL)
                decoded[position] = ((cipherMask.toLong() xor 0x433392587fc3b72eL).toInt().toLong() xor mixed xor
                        (cipherChar.code.toLong() xor 0x433392587fc3b72eL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                state.index++
                val exitStep = loopStateB + 29
                loopStateA = exitStep % 128
                val exitParity = exitStep % 2
            }
            // The output has exactly as many characters as source.
            out[0] = String(decoded)
        }

        /**
         * First maps charTable through a reflective Int-to-Char method into a new array, and turns
         * tableOffset into a shift. It then decodes from bytes, from chars, or from indices,
         * chosen by useByteIndices and then useCharIndices. Every branch walks its input from last
         * to first, so output position p reads input[length - 1 - p]: for length 3, decoded[0]
         * comes from input[2].
         */
        private fun decodeIndexed(offset: Int, indices: IntArray?, chars: CharArray?, bytes: ByteArray?,
                                  out: Array<Any?>) {
            val unused = 2 % 2
            val counter = LoopCounter()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val original = table[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(original.code)
                        var method = ReflectionCache.methodCache[883360462]
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    21 - View.getDefaultSize(0, 0),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 1362) as Class<*>
                            val nameShift: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeAux(13, nameShift, nameShift.toShort(), nameOut)
                            method = clazz.getMethod(nameOut[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(883360462, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                }
                // The mapped copy is used only inside this call; charTable keeps its original
                // contents.
                table = mapped
            }
            val seed = tableOffset
            val shift: Int
            try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methodCache[2013251019]
                if (method == null) {
                    val classChar = ((android.os.Process.myTid() shr 22) + 3915).toChar()
                    val classLength = View.MeasureSpec.getSize(0) + 20
                    val minVolume = AudioTrack.getMinVolume()
                    val clazz = ReflectionCache.loadClass(classChar, classLength,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1520) as Class<*>
                    // auxKey and 0x3f is 14, the seed for the shift method's name.
                    val nameSeed = (auxKey and 0x3f).toByte()
                    val nameShift: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeAux(nameSeed, nameShift, nameShift.toShort(), nameOut)
                    method = clazz.getMethod(nameOut[0] as String, Int::class.java)
                    ReflectionCache.methodCache.put(2013251019, method)
                }
                shift = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (useByteIndices) {
                val branchStep = loopStateB + 89
                loopStateA = branchStep % 128
                val decoded: CharArray
                if (branchStep % 2 != 0) {
                    // The !! means a null bytes throws NullPointerException when useByteIndices is
                    // set.
                    counter.length = bytes!!.size
                    decoded = CharArray(counter.length)
                    counter.position = 1
                } else {
                    counter.length = bytes!!.size
                    decoded = CharArray(counter.length)
                    counter.position = 0
                }
                while (counter.position < counter.length) {
                    val loopStep = loopStateB + 3
                    loopStateA = loopStep % 128
                    val loopParity = loopStep % 2
                    decoded[counter.position] =
                            (table!![bytes[counter.length - 1 - counter.position] + offset].code - shift).toChar()
                    try {
                        // counter.position changes only through this reflective call, so the loop
                        // ends only if the call moves it forward.
                        val args = arrayOf<Any?>(counter, counter)
                        var method = ReflectionCache.methodCache[1646276489]
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                    TextUtils.indexOf("", '0', 0) + 14, 346 - View.resolveSize(0, 0)) as Class<*>
                            // auxKey and 0x3d is 12; both advance lookups use this seed and share
                            // cache key 1646276489.
                            val nameSeed = (auxKey and 0x3d).toByte()
                            val nameShift: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeAux(nameSeed, nameShift, nameShift.toShort(), nameOut)
                            method = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1646276489, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharIndices) {
                val branchStep = loopStateB + 115
                loopStateA = branchStep % 128
                val branchParity = branchStep % 2
                counter.length = chars!!.size
                val decoded = CharArray(counter.length)
                counter.position = 0
                while (counter.position < counter.length) {
                    val loopStep = loopStateB + 61
                    loopStateA = loopStep % 128
                    val loopParity = loopStep % 2
                    // In the char branch offset is subtracted from the character code, instead of
                    // being added as in the byte branch.
                    decoded[counter.position] =
                            (table!![chars[counter.length - 1 - counter.position].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = ReflectionCache.methodCache[1646276489]
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    13 - View.resolveSize(0, 0), 345 - TextUtils.indexOf("", '0', 0)) as Class<*>
                            val nameSeed = (auxKey and 0x3d).toByte()
                            val nameShift: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeAux(nameSeed, nameShift, nameShift.toShort(), nameOut)
                            method = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1646276489, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The indices branch runs only when both flags are false; indices must then be
            // non-null.
            counter.length = indices!!.size
            val decoded = CharArray(counter.length)
            counter.position = 0
            while (counter.position < counter.length) {
                val loopStep = loopStateA + 81
                loopStateB = loopStep % 128
                val nextPosition: Int
                if (loopStep % 2 == 0) {
                    decoded[counter.position] =
                            (table!![indices[counter.length + counter.position] - offset].code / shift).toChar()
                    nextPosition = counter.position % 1
                } else {
                    decoded[counter.position] =
                            (table!![indices[counter.length - 1 - counter.position] - offset].code - shift).toChar()
                    // On this path the position advances by one, so the loop finishes after
                    // indices.size passes.
                    nextPosition = counter.position + 1
                }
                counter.position = nextPosition
                val exitStep = loopStateA + 59
                loopStateB = exitStep % 128
                if (exitStep % 2 == 0) {
                    val remainder = 4 % 2
                }
            }
            out[0] = String(decoded)
        }

        /**
         * Sets both flags to true; because useByteIndices is checked first, decodeIndexed always
         * takes the byte branch after this runs.
         */
        internal fun initIndexTable() {
            charTable = charArrayOf()
            tableOffset = 561799322
            useCharIndices = true
            useByteIndices = true
        }

        /**
         * Sets the three values decodeChars mixes into every output character. It must run before
         * decodeChars is first called, which the companion init block ensures.
         */
        internal fun initCipher() {
            val unused = 2 % 2
            val step = flowStateA + 39
            flowStateB = step % 128
            val parity = step % 2
            cipherKey = 4842374933151725358L
            cipherMask = 2143532846
            cipherChar = '\u60a3'
            if (parity == 0) {
                val trap = 47 / 0
            }
        }

        /**
         * Builds 16 - length bytes. The first byte is 121 - shift, and each later byte is the
         * previous one minus the next table byte plus 1. Table reads start at index 39 - seed. For
         * example, length 6 gives 10 bytes at positions 0..9, and the table must cover 39 - seed
         * through 39 - seed + 8. The bytes are read as ISO-8859-1, one character each.
         */
        private fun decodePrimary(seed: Short, shift: Short, length: Short, out: Array<Any?>) {
            var value = 39 - seed
            val table = primaryTable
            var delta = 121 - shift
            val result = ByteArray(16 - length)
            val last = 15 - length
            var position: Int
            var index: Int
            var finished = false
            if (table == null) {
                position = 0
                index = value
            } else {
                position = 0
                index = value
                value = delta
                result[position] = value.toByte()
                // A length of 15 yields a single byte with no table read.
                if (position == last) {
                    finished = true
                } else {
                    position++
                    delta = table[index].toInt()
                }
            }
            while (!finished) {
                value = value + -delta + 1
                index++
                result[position] = value.toByte()
                if (position == last) {
                    break
                }
                position++
                delta = table[index].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        /**
         * Builds 1 - length * 4 bytes, so only a length of 0 or less gives a result; for example,
         * length -1 gives 5 bytes. The first byte is seed * 4 + 99, each later byte subtracts the
         * next table byte, and table reads start at 4 - shift * 3.
         */
        private fun decodeTertiary(seed: Byte, shift: Byte, length: Byte, out: Array<Any?>) {
            val table = tertiaryTable
            val scaled = length * 4
            var value = seed * 4 + 99
            var index = 4 - shift * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var delta = 0
            var position: Int
            var finished = false
            if (table == null) {
                delta = index
                value = last
                position = 0
            } else {
                val current = 0
                result[current] = value.toByte()
                position = current + 1
                // With length 0, last is 0, so the method stops after the first byte and reads no
                // table entry.
                if (current == last) {
                    finished = true
                } else {
                    delta = table[index].toInt()
                }
            }
            while (!finished) {
                index++
                value += -delta
                val current = position
                result[current] = value.toByte()
                position = current + 1
                if (current == last) {
                    break
                }
                delta = table[index].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        /**
         * Builds 10 - length bytes starting from 103 - seed. Each later byte adds the next table
         * byte minus 7, and table reads start at 9 - shift * 5. For example, seed 6, shift 1 and
         * length 4 give 6 bytes with reads from index 4 through 8, and length 0 gives 10 bytes.
         */
        private fun decodeSecondary(seed: Short, shift: Int, length: Int, out: Array<Any?>) {
            val table = secondaryTable
            var value = 103 - seed
            var index = 9 - shift * 5
            val result = ByteArray(10 - length)
            val last = 9 - length
            var position: Int
            if (table == null) {
                val previous = index
                position = 0
                index++
                value = value + previous - 7
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                // A length of 9 yields one byte and no table read.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table[index]
                index++
                value = value + delta - 7
            }
        }

        /**
         * Builds 1 - length * 2 bytes starting from 116 - seed, adding each next table byte; table
         * reads start at 4 - shift * 2. Length 0 yields a one-byte result with no table read.
         */
        private fun decodeAux(seed: Byte, shift: Byte, length: Short, out: Array<Any?>) {
            val table = auxTable
            val size = 1 - length * 2
            var index = 4 - shift * 2
            var value = 116 - seed
            val result = ByteArray(size)
            var position: Int
            if (table == null) {
                value = index + size
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // next is compared with size after each store, so the last table read happens just
                // before the final byte.
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
                index++
                position = next
            }
        }

        /**
         * Here the first parameter is the length: the result has length + 3 bytes, starting from
         * seed * 75 + 36. Each later byte subtracts the next table byte and adds 2, and table
         * reads start at shift * 3 + 4. For example, length 0 gives 3 bytes using two table
         * entries.
         */
        private fun decodeCompanionString(length: Int, shift: Byte, seed: Short, out: Array<Any?>) {
            var index = shift * 3 + 4
            val table = companionTable
            var value = seed * 75 + 36
            val result = ByteArray(length + 3)
            val last = length + 2
            var position: Int
            if (table == null) {
                position = 0
                value = index++ + -value + 2
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                // The result is returned as soon as position reaches length + 2, so exactly length
                // + 2 table entries are read.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table[index]
                index++
                value = value + -delta + 2
            }
        }
    }
}

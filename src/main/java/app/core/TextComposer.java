package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;

public class TextComposer {

    private static String prefix;
    private static String baseText;

    private static final String PART_1 = CryptoHelper.xorChars("");
    public static final String PART_2 = XorTextDecoder.decode("");
    public static final String PART_3 = CryptoHelper.xorChars("");
    public static final String PART_4 = XorTextDecoder.decode("");
    public static final String PART_5 = CryptoHelper.xorChars("");
    public static final String PART_6 = XorTextDecoder.decode("");
    private static final String PART_7 = CryptoHelper.xorChars("");

    private static final String headerText = GlobalApplication.getInstance().getString(R.string.registration_0032);
    private static final String footerText = GlobalApplication.getInstance().getString(R.string.registration_0022);

    private static String altPrefix = XorTextDecoder.decode("");
    private static String label = CryptoHelper.xorChars("");
    private static String suffix = XorTextDecoder.decode("");

    static {
        String prefixPart = AppPrefs.getPrefixPart();
        initPrefix(prefixPart);
    }

    public static String compose1() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose2() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose3() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose4() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose5() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose6() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose7() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose8() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose9() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    // The shared prefix is the given part wrapped in the two registration strings.
    public static void initPrefix(String part1) {
        prefix = new StringBuilder()
                .insert(0, headerText)
                .append(part1)
                .append(footerText)
                .toString();
        baseText = prefix;
    }

    public static String compose10() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose11() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose12() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose13() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose14() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose15() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose16() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose17() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose18() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose19() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose20() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose21() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose22() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose23() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose24() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose25() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose26() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose27() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose28() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose29() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose30() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose31() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose32() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose33() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose34() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose35() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose36() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose37() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose38() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose39() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose40() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose41() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose42() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose43() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose44() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose45() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose46() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose47() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose48() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose49() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose50() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose51() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose52() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose53() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose54() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose55() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose56() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose57() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose58() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose59() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose60() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose61() {
        return new StringBuilder().insert(0, altPrefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose62() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose63() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose64() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose65() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose66() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose67() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose68() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode("")).toString();
    }

    public static String compose69() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose70() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose71() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose72() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose73() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose74() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose75() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose76() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose77() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose78() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose79() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose80() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose81() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose82() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getLabel() {
        return label;
    }

    public static String compose83() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose84() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose85() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose86() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose87() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose88() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose89() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose90() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose91() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose92() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose93() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose94() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose95() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose96() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose97() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose98() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose99() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose100() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose101() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose102() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose103() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose104() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose105() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose106() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose107() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose108() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose109() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose110() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose111() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose112() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose113() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose114() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose115() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose116() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose117() {
        return new StringBuilder().insert(0, altPrefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose118() {
        return new StringBuilder().insert(0, baseText).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose119() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose120() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose121() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose122() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose123() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose124() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose125() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose126() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getSuffix() {
        return suffix;
    }

    public static String compose127() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose128() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose129() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose130() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose131() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose132() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose133() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose134() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose135() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose136() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose137() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose138() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose139() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose140() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose141() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose142() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose143() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose144() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose145() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose146() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose147() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose148() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose149() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose150() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose151() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose152() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose153() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose154() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose155() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose156() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose157() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose158() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose159() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose160() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose161() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose162() {
        return XorTextDecoder.decode("");
    }

    public static String compose163() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose164() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose165() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose166() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose167() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose168() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose169() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose170() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose171() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose172() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose173() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose174() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose175() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose176() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose177() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose178() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose179() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose180() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose181() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose182() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose183() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose184() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose185() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose186() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose187() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose188() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose189() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose190() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose191() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose192() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose193() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose194() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose195() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose196() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose197() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose198() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose199() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }
}

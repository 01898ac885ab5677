/*
 * Parses a delimited list of key/value tokens from a Scanner into a VideoItemInfo, URL-decoding
 * each part with the caller's charset. A static table, filled once when the class loads, maps a
 * key to a ResolutionItem. After each token, the parser looks up the current thumbnail value in
 * that table and copies the matched item's format into the info's extra field. The delimiters,
 * field keys and table entries are strings produced by ReactionItemConverter.xorString and
 * TimeRange.decodeString, so matching depends on those helpers' output.
 */
package app.core;

import android.text.TextUtils;

import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Scanner;

public class ResolutionParser {

    /**
     * Filled by the static block and looked up with the thumbnail value in parseSource. Because it
     * is public, static and mutable, any change made elsewhere affects every later parse. A put
     * with a key equal to an earlier one replaces that entry, so the last of two equal keys wins.
     */
    public static HashMap<String, ResolutionItem> resolutionMap = new HashMap<>();
    private static final String prefixKey = ReactionItemConverter.xorString("");
    private static final String suffixKey = TimeRange.decodeString("");
    private static final String typeKey = ReactionItemConverter.xorString("");
    private static final String sizeKey = TimeRange.decodeString("");
    private static final String[] keyTable = {
            ReactionItemConverter.xorString(""), TimeRange.decodeString(""),
            ReactionItemConverter.xorString(""), TimeRange.decodeString(""),
            ReactionItemConverter.xorString(""), TimeRange.decodeString(""),
            ReactionItemConverter.xorString(""), TimeRange.decodeString(""),
            ReactionItemConverter.xorString(""), TimeRange.decodeString(""),
            ReactionItemConverter.xorString(""), TimeRange.decodeString(""),
            ReactionItemConverter.xorString(""), TimeRange.decodeString(""),
            ReactionItemConverter.xorString("")
    };

    static {
        // Each ResolutionItem is built from four strings and a ResolutionNoteEnum level;
        // parseSource reads only its format field, which becomes the info's extra value.
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.LHD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.LHD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.HD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.LHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.XLHD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.XLHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.HD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.XLHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.HD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.XLHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.LHD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(ReactionItemConverter.xorString(""), new ResolutionItem(TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), ResolutionItem.ResolutionNoteEnum.MHD));
        resolutionMap.put(TimeRange.decodeString(""), new ResolutionItem(ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ReactionItemConverter.xorString(""), TimeRange.decodeString(""), ResolutionItem.ResolutionNoteEnum.MHD));
    }

    /**
     * Reads tokens until the scanner is exhausted. Each token splits into a key and an optional
     * value, both URL-decoded. A recognized key sets one field, and a repeated key overwrites the
     * earlier value. An empty scanner returns an info with no fields set.
     */
    public static VideoItemInfo parseSource(Scanner scanner, String encoding) {
        VideoItemInfo itemInfo = new VideoItemInfo();
        // This replaces the delimiter on the caller's scanner, which keeps it after the method
        // returns.
        scanner.useDelimiter(TimeRange.decodeString(""));
        while (scanner.hasNext()) {
            String next = scanner.next();
            // String.split drops trailing empty strings, so a token that ends with the separator
            // gives one part, and its value stays null.
            String[] split = next.split(ReactionItemConverter.xorString(""));
            String key = null;
            String value = null;
            // Zero parts occur when the token consists only of separator matches, and three or
            // more when the separator matches more than once. Either case aborts the whole parse
            // with IllegalArgumentException and discards the fields already set.
            if (!(split.length != 0 && split.length <= 2)) {
                throw new IllegalArgumentException(TimeRange.decodeString(""));
            }
            // An unsupported encoding is only printed and leaves the key null, and the value step
            // below meets the same error. A malformed percent escape makes URLDecoder throw
            // IllegalArgumentException, which is not caught here and ends the parse.
            try {
                key = URLDecoder.decode(split[0], encoding);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (split.length == 2) {
                try {
                    value = URLDecoder.decode(split[1], encoding);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // These are separate ifs rather than else-ifs, so a key equal to two of the field
            // strings sets both fields from one token.
            if (TextUtils.equals(ReactionItemConverter.xorString(""), key)) {
                itemInfo.setName(value);
            }
            if (TextUtils.equals(TimeRange.decodeString(""), key)) {
                itemInfo.setUrl(value);
            }
            if (TextUtils.equals(ReactionItemConverter.xorString(""), key)) {
                itemInfo.setThumbnail(value);
            }
            if (TextUtils.equals(TimeRange.decodeString(""), key)) {
                itemInfo.setSubtitle(value);
            }
            if (TextUtils.equals(ReactionItemConverter.xorString(""), key)) {
                itemInfo.setCover(value);
            }
            if (TextUtils.equals(TimeRange.decodeString(""), key)) {
                itemInfo.setMimeType(value);
            }
            if (TextUtils.equals(ReactionItemConverter.xorString(""), key)) {
                itemInfo.setCodec(value);
            }
            // This runs after every token, not once at the end. For example, a thumbnail found in
            // the table followed by one that is not sets the resolution to null, while extra keeps
            // the first item's format.
            if (!TextUtils.isEmpty(itemInfo.getThumbnail())) {
                itemInfo.setResolution(resolutionMap.get(itemInfo.getThumbnail()));
            }
            // When the thumbnail is empty, the resolution set earlier is kept, and extra is
            // rewritten from it on every pass.
            ResolutionItem resolution = itemInfo.getResolution();
            if (resolution != null) {
                itemInfo.setExtra(resolution.format);
            }
        }
        return itemInfo;
    }

}

/*
 * Mutable holder for one video entry's descriptive fields, with value equality over every field.
 * equals and hashCode read the fields through the getters in the same order, so equal objects hash
 * equal. canEqual keeps equality symmetric when a subclass narrows it. toString joins the fields
 * with strings returned by ShareStringUtil.decode and Department.decode. Of the static helpers,
 * decode and decodeString return their argument unchanged, and xorDecode reverses a two-key
 * alternating XOR.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.search.Department;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;

public class VideoItemInfo extends Object {
	public String url;
	public String path;
	public String name;
	public String thumbnail;
	public String subtitle;
	public String cover;
	public String mimeType;
	public String codec;
	public String author;
	public String category;
	public String extra;
	public String label;
	public CharSequence summary;
	public ResolutionItem resolution;
	public boolean selected;
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public String getCover() {
		return cover;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	public String getMimeType() {
		return mimeType;
	}
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
	public String getCodec() {
		return codec;
	}
	public void setCodec(String codec) {
		this.codec = codec;
	}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public String getCategory() {
		return category;
	}
	
	public String getExtra () {
		return extra;
	}
	
	public void setExtra (String extra) {
		this.extra = extra;
	}
	
	public boolean isSelected() {
		return selected;
	}
	public ResolutionItem getResolution() {
		return resolution;
	}
	public void setResolution(ResolutionItem resolution) {
		this.resolution = resolution;
	}
	
	public void setLabel(String _label) {
		this.label = _label;
	}
	
	public String getLabel () {
		return this.label;
	}
	
	public void setSummary(CharSequence _summary) {
		this.summary = _summary;
	}
	
	public CharSequence getSummary () {
		return this.summary;
	}
	@Override
	public String toString() {
		// The separators alternate between the two decode calls. selected prints as true or false,
		// and null fields print as null.
		return ShareStringUtil.decode("") + name + Department.decode("") + url + ShareStringUtil.decode("") + thumbnail + Department.decode("") + subtitle + ShareStringUtil.decode("") + cover + Department.decode("") + mimeType + ShareStringUtil.decode("") + codec + Department.decode("") + author + ShareStringUtil.decode("") + category + Department.decode("") + selected + ShareStringUtil.decode("") + extra + Department.decode("") + resolution + ShareStringUtil.decode("") + label + Department.decode("") + summary + ShareStringUtil.decode("");
	}

	@Override
	public boolean equals(final Object o) {
		// The same reference is equal at once. Any object that is not a VideoItemInfo, including
		// null, is never equal.
		if (o == this) return true;
		if (!(o instanceof VideoItemInfo)) return false;
		final VideoItemInfo other = (VideoItemInfo)o;
		// Asking the other object's canEqual about this one keeps the result symmetric when one
		// side is a subclass that restricts equality.
		if (!other.canEqual((Object)this)) return false;
		final Object this$name = this.getName();
		final Object other$name = other.getName();
		// Each field pair matches when both are null or when this side's equals accepts the
		// other's; the first mismatch returns false.
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		final Object this$url = this.getUrl();
		final Object other$url = other.getUrl();
		if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
		final Object this$thumbnail = this.getThumbnail();
		final Object other$thumbnail = other.getThumbnail();
		if (this$thumbnail == null ? other$thumbnail != null : !this$thumbnail.equals(other$thumbnail)) return false;
		final Object this$subtitle = this.getSubtitle();
		final Object other$subtitle = other.getSubtitle();
		if (this$subtitle == null ? other$subtitle != null : !this$subtitle.equals(other$subtitle)) return false;
		final Object this$cover = this.getCover();
		final Object other$cover = other.getCover();
		if (this$cover == null ? other$cover != null : !this$cover.equals(other$cover)) return false;
		final Object this$mimeType = this.getMimeType();
		final Object other$mimeType = other.getMimeType();
		if (this$mimeType == null ? other$mimeType != null : !this$mimeType.equals(other$mimeType)) return false;
		final Object this$codec = this.getCodec();
		final Object other$codec = other.getCodec();
		if (this$codec == null ? other$codec != null : !this$codec.equals(other$codec)) return false;
		final Object this$author = this.getAuthor();
		final Object other$author = other.getAuthor();
		if (this$author == null ? other$author != null : !this$author.equals(other$author)) return false;
		final Object this$category = this.getCategory();
		final Object other$category = other.getCategory();
		if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
		// selected is a primitive, so it is compared directly with !=.
		if (this.isSelected() != other.isSelected()) return false;
		final Object this$extra = this.getExtra();
		final Object other$extra = other.getExtra();
		if (this$extra == null ? other$extra != null : !this$extra.equals(other$extra)) return false;
		final Object this$resolution = this.getResolution();
		final Object other$resolution = other.getResolution();
		if (this$resolution == null ? other$resolution != null : !this$resolution.equals(other$resolution)) return false;
		final Object this$label = this.getLabel();
		final Object other$label = other.getLabel();
		if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
		// summary is a CharSequence, so its own equals decides. A String never equals a non-String
		// CharSequence, even with the same text.
		final Object this$summary = this.getSummary();
		final Object other$summary = other.getSummary();
		if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) return false;
		final Object this$path = this.getPath();
		final Object other$path = other.getPath();
		if (this$path == null ? other$path != null : !this$path.equals(other$path)) return false;
		return true;
	}

	public boolean canEqual(final Object other) {
		return other instanceof VideoItemInfo;
	}

	@Override
	public int hashCode() {
		// Folds each field in as result times 59 plus that field's hash, using 43 for null and 79
		// or 97 for selected true or false. For example, a null name makes the first step 1*59+43
		// = 102. Int overflow wraps silently, which only scrambles the value further.
		final int PRIME = 59;
		int result = 1;
		final Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		final Object $url = this.getUrl();
		result = result * PRIME + ($url == null ? 43 : $url.hashCode());
		final Object $thumbnail = this.getThumbnail();
		result = result * PRIME + ($thumbnail == null ? 43 : $thumbnail.hashCode());
		final Object $subtitle = this.getSubtitle();
		result = result * PRIME + ($subtitle == null ? 43 : $subtitle.hashCode());
		final Object $cover = this.getCover();
		result = result * PRIME + ($cover == null ? 43 : $cover.hashCode());
		final Object $mimeType = this.getMimeType();
		result = result * PRIME + ($mimeType == null ? 43 : $mimeType.hashCode());
		final Object $codec = this.getCodec();
		result = result * PRIME + ($codec == null ? 43 : $codec.hashCode());
		final Object $author = this.getAuthor();
		result = result * PRIME + ($author == null ? 43 : $author.hashCode());
		final Object $category = this.getCategory();
		result = result * PRIME + ($category == null ? 43 : $category.hashCode());
		result = result * PRIME + (this.isSelected() ? 79 : 97);
		final Object $extra = this.getExtra();
		result = result * PRIME + ($extra == null ? 43 : $extra.hashCode());
		final Object $resolution = this.getResolution();
		result = result * PRIME + ($resolution == null ? 43 : $resolution.hashCode());
		final Object $label = this.getLabel();
		result = result * PRIME + ($label == null ? 43 : $label.hashCode());
		final Object $summary = this.getSummary();
		result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
		final Object $path = this.getPath();
		result = result * PRIME + ($path == null ? 43 : $path.hashCode());
		return result;
	}

	// Decodes a string obfuscated with alternating XOR keys, walking from the end.
	public static String xorDecode(String encoded) {
		// Walks pairs from the end. The last character is XORed with 0x14 and the one before it
		// with 0x40, alternating toward index 0. For length 4, indices 3 and 1 use 0x14 and
		// indices 2 and 0 use 0x40. An empty input gives an empty string, and a null input throws
		// NullPointerException.
		int length = encoded.length();
		char[] chars = new char[length];
		int index = length - 1;
		while (index >= 0) {
			char current = encoded.charAt(index);
			int next = index - 1;
			chars[index] = (char)(current ^ 0x14);
			// With an odd length the loop stops here after index 0, which received the 0x14 key.
			if (next < 0) {
				break;
			}
			index = next - 1;
			chars[next] = (char)(encoded.charAt(next) ^ 0x40);
		}

		return new String(chars);
	}

    /**
     * Both decode and decodeString return their argument unchanged.
     */
    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}

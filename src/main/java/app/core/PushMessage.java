/*
 * Serializable value object for a push message, filled through its constructors and read through
 * getters; title is the only field with a setter and no constructor sets it. Each constructor sets
 * key, URL and name plus its own group: a time range with an optional extra, category details with
 * a creation time, or a count with a label. Fields a constructor skips keep the Java defaults of
 * null or zero. A static helper reverses a two-key XOR scrambling of strings.
 */
package app.core;

import java.io.Serializable;

public class PushMessage implements Serializable {
	private String url;
	private String icon;
	private String name;
	private String title;
	private String summary;
	private String category;
	private long createdAt;
	private String key;
	private int count;
    private String extra;
    private String label;
    private long startTime;
    private long endTime;

    public long getEndTime(){
        return this.endTime;
    }

    public String getLabel() {
        return label;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PushMessage(String key, String url, String name, long startTime, long endTime, String extra) {
        this.key = key;
        this.url = url;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.extra = extra;
    }

    public PushMessage(String key, String url, String name, long startTime, long endTime) {
        this.key = key;
        this.url = url;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public PushMessage(String key, String url, String name){
        this.key = key;
        this.url = url;
        this.name = name;
    }

    public PushMessage(String key, String url, String name, String category, String icon, String summary, long createdAt){
        this.key = key;
        this.url = url;
        this.name = name;
        this.category = category;
        this.icon = icon;
        this.summary = summary;
        this.createdAt = createdAt;
    }

    public PushMessage(String key, String url, String name, int count, String label) {
        this.key = key;
        this.url = url;
        this.name = name;
        this.count = count;
        this.label = label;
    }

	public String getUrl() {
		return url;
	}

	public String getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getSummary() {
		return summary;
	}

	public String getCategory() {
		return category;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public String getKey() {
		return key;
	}

	public int getCount() {
		return count;
	}

	// Decodes a string by XOR-ing its characters from the end with two alternating keys.
	public static String decodeString(String str) {
		char chars[] = new char[str.length()];

		// Walks from the last index down, XOR-ing with 0x03 and 0x24 in turn, so the last
		// character always uses 0x03 and the keys alternate by distance from the end.
		int i = str.length() - 1;

		try {
			while (i >= 0) {
				chars[i] = (char) (str.charAt(i) ^ 0x03);
				i--;

				// For an odd length this step runs with i at -1; charAt throws
				// StringIndexOutOfBoundsException, a subclass of the caught exception, after every
				// character is done. Example: a length of 3 applies 0x03, 0x24 and 0x03 to indices
				// 2, 1 and 0.
				chars[i] = (char) (str.charAt(i) ^ 0x24);
				i--;

			}
		} catch (IndexOutOfBoundsException ex) {
			// reached the start of the string
		}


		return  new String(chars);
	}
}

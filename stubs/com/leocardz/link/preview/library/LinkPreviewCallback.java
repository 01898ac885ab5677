// Stand-in for the leocardz link-preview library: fetches a page and reads its title, description and images.
package com.leocardz.link.preview.library;

public interface LinkPreviewCallback {

    void onPre();

    void onPos(SourceContent sourceContent, boolean isNull);
}

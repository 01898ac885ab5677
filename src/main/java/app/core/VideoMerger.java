/*
 * Joins several MP4 files into one with mp4parser. Each input is parsed into a Movie, and its
 * tracks are sorted into two lists by handler. Each non-empty list is joined end to end into one
 * AppendTrack, and the result is built and written to the output path. Any exception makes
 * mergeVideos return false instead of throwing. xorDecode separately XORs characters from the end
 * backwards, alternating 0x43 and 0x22.
 */
package app.core;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.LinkedList;
import java.util.List;

public class VideoMerger {

    /**
     * Appends the tracks of the given files, grouped by track handler, into one MP4 file.
     *
     * @return whether the merged file was written
     */
    public static boolean mergeVideos(final List<String> filePathList, final String outPathString) {
        try {
            final Movie[] inMovies = new Movie[filePathList.size()];

            // All inputs are parsed before any track is read, so an unreadable file ends the merge
            // before the output is opened.
            for (int i = 0; i < filePathList.size(); i++) {
                inMovies[i] = MovieCreator.build(filePathList.get(i));
            }

            final List<Track> secondHandlerTracks = new LinkedList<>();
            final List<Track> firstHandlerTracks = new LinkedList<>();

            for (final Movie m : inMovies) {
                for (final Track t : m.getTracks()) {
                    // Tracks that match neither handler are left out of the result.
                    if (t.getHandler().equals(FragmentNavigator.decode(""))) {
                        firstHandlerTracks.add(t);
                    }
                    if (t.getHandler().equals(ThumbnailItem.decodeString(""))) {
                        secondHandlerTracks.add(t);
                    }
                }
            }

            final Movie result = new Movie();

            // Each list keeps the file order, so with inputs a and b the merged track plays a's
            // samples and then b's. Empty lists add no track.
            if (firstHandlerTracks.size() > 0) {
                result.addTrack(new AppendTrack(firstHandlerTracks.toArray(new Track[firstHandlerTracks.size()])));
            }
            if (secondHandlerTracks.size() > 0) {
                result.addTrack(new AppendTrack(secondHandlerTracks.toArray(new Track[secondHandlerTracks.size()])));
            }
            final Container out = new DefaultMp4Builder().build(result);
            final FileChannel channel = new RandomAccessFile(outPathString, FragmentNavigator.decode("")).getChannel();
            out.writeContainer(channel);
            channel.close();
            AppLog.errorTagged(ThumbnailItem.decodeString(""), FragmentNavigator.decode(""));
            return true;
        } catch (final Exception e) {
            return false;
        }
    }

    public static String xorDecode(final String target) {
        final char[] chars = new char[target.length()];
        for (int i = target.length() - 1; i >= 0; ) {
            chars[i] = (char) (target.charAt(i) ^ 0x43);
            i--;
            if (i >= 0) {
                chars[i] = (char) (target.charAt(i) ^ 0x22);
                i--;
            } else {
                return new String(chars);
            }
        }
        return new String(chars);
    }
}

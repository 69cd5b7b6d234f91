// Stand-in for the InAppStory SDK (no registry serves it): with no story service behind it, it keeps
// its settings and callbacks and has no stories to show.
package com.inappstory.sdk.stories.outercallbacks.common.gamereader;

import com.inappstory.sdk.stories.outercallbacks.common.reader.ContentData;

public interface GameReaderCallback {
    void startGame(ContentData data, String gameId);

    void finishGame(ContentData data, String result, String gameId);

    void closeGame(ContentData data, String gameId);

    void eventGame(ContentData data, String gameId, String eventName, String eventData);

    void gameLoadError(ContentData data, String gameId);

    void gameOpenError(ContentData data, String gameId);
}

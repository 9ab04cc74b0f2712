// Plain stand-in for Smaato SDK's VideoListener: the callbacks that callers implement and forward.
package com.smaato.soma;

import com.smaato.soma.exception.StartingVideoFailed;

public interface VideoListener {
    void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed;

    void onVideoFinished(VideoInterface videoInterface);
}

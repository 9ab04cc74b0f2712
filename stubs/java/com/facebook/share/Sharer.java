// Plain stand-in for the Facebook SDK's Sharer: the result of a stand-in share, naming the post it made.
package com.facebook.share;

public interface Sharer {
    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}

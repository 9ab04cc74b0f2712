// Plain stand-in for Play Games v1's LeaderboardsClient: submitted scores are kept in memory per account and leaderboard.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderboardsClient {
    private static final Map<String, Map<String, List<Long>>> scores = new HashMap<>();

    private final String account;

    LeaderboardsClient(String account) {
        this.account = account;
    }

    /**
     * Keeps every score; the real service keeps each player's best.
     */
    public void submitScore(String leaderboardId, long score) {
        synchronized (scores) {
            scores.computeIfAbsent(account, key -> new HashMap<>())
                    .computeIfAbsent(leaderboardId, key -> new ArrayList<>())
                    .add(score);
        }
    }

    /** The scores submitted for this account to this leaderboard, oldest first. */
    public static List<Long> getSubmitted(String account, String leaderboardId) {
        synchronized (scores) {
            return new ArrayList<>(scores.getOrDefault(account, new HashMap<>()).getOrDefault(leaderboardId, new ArrayList<>()));
        }
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId));
    }
}

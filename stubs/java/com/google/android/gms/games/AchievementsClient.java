// Plain stand-in for Play Games v1's AchievementsClient: unlocked achievement ids are kept in memory per account.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AchievementsClient {
    private static final Map<String, Set<String>> unlocked = new HashMap<>();

    private final String account;

    AchievementsClient(String account) {
        this.account = account;
    }

    public void unlock(String achievementId) {
        synchronized (unlocked) {
            unlocked.computeIfAbsent(account, key -> new HashSet<>()).add(achievementId);
        }
    }

    /** The achievements unlocked for this account. */
    public static Set<String> getUnlocked(String account) {
        synchronized (unlocked) {
            return new HashSet<>(unlocked.getOrDefault(account, new HashSet<>()));
        }
    }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }
}

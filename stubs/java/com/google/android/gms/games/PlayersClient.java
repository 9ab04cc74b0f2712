// Plain stand-in for Play Games v1's PlayersClient: the current player is the signed-in account, and its id is the account's name.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlayersClient {
    private final String account;

    PlayersClient(String account) {
        this.account = account;
    }

    public Task<Player> getCurrentPlayer() {
        return Tasks.forResult(new Player());
    }

    public Task<String> getCurrentPlayerId() {
        return Tasks.forResult(account);
    }
}

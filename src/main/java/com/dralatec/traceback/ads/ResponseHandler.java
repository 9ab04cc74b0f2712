package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

/**
 * Receives the hash stored earlier for one attribution event and compares it with the hash of the
 * new parameters. When the two differ, it stores the new hash under a decoded prefix plus the
 * event name and queues the payload that TrackerLoader.buildPayload makes from the event,
 * parameters and user id.
 */
final class ResponseHandler implements KeevaStore.StringCallback{
  private static int cipherKey[]     = {};

  private String eventName;
    private String payloadHash;
    private TrackerLoader owner;
    private Map payload;
    private String userId;

    ResponseHandler(
        TrackerLoader loader,
        String hash,
        String event,
        Map params,
        String uid) {
      owner = loader;
      payloadHash = hash;
      eventName = event;
      payload = params;
      userId = uid;
    }

  @Override
  public final void onResult(String value) {
    // An empty or missing stored value never matches, so the first report of an event is always
    // stored and sent. An equal hash means these parameters were already reported, so nothing is
    // written or queued.
    if (!TextUtils.isEmpty(value) &&
        value.equals(payloadHash)) {
      return;
    }
    owner.httpClient.putNonEncryptedValueAsync(decodeBlocks(new int[]{}, 14).intern() + eventName, payloadHash);
    owner.eventQueue.sendEvent(decodeBlocks(new int[]{}, 9).intern(), TrackerLoader.buildPayload(eventName, payload, userId));
  }

  // Decodes a string packed as pairs of ints, four chars per block
  private static String decodeBlocks(int[] array, int v){
    char[] block = new char[4];
    // Each int carries two chars, so the output is twice the input length; blocks are decoded four
    // chars at a time.
    char output[] = new char[array.length << 1];
    int[] key  = cipherKey.clone();
    for(int i = 0; i < array.length; i += 2){
      block[0] = (char) (array[i] >> 16);
      block[1] = (char) (array[i]);
      block[2] = (char) (array[i+1] >> 16);
      block[3] = (char) (array[i+1]);
      BlockCipher.processBlock(block, key, false);
      output[i<<1] = block[0];
      output[(i<<1) + 1] = block[1];
      output[(i<<1) + 2] = block[2];
      output[(i<<1) + 3] = block[3];
    }
    // Only the first v decoded chars are kept, so the result length comes from v and not from the
    // array size.
    String result = new String(output, 0, v);
    return result;
  }
}

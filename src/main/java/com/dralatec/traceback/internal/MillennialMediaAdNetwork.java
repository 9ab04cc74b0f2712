package com.dralatec.traceback.internal;
import com.millennialmedia.InterstitialAd;

public final class MillennialMediaAdNetwork
  extends BaseAdNetwork
{
  private static char[] stringData;
  private String tag;
  
  class InterstitialListenerBridge
    implements InterstitialAd.InterstitialListener, ListenerWrapper
  {
    // Counters that steer the branch choices below
    private static int branchSeed = 1;
    // Key for the string cipher used by decrypt
    private static long cipherKey = -537314690625805636L;
    private static int branchState;
    private MillennialMediaAdNetwork owner = MillennialMediaAdNetwork.this;
    private InterstitialAd.InterstitialListener delegate;
    private AdPlacement placement;
    
    InterstitialListenerBridge(InterstitialAd.InterstitialListener listener, AdPlacement adPlacement)
    {
      this.delegate = listener;
      this.placement = adPlacement;
    }
    
    @Override
    public void onLoaded(InterstitialAd ad)
    {
      int next = branchSeed + 39;
      branchState = next % 128;
      forward:
      {
        if (next % 2 != 0)
        {
          MillennialMediaAdNetwork target = this.owner;
          AdPlacement adPlacement = this.placement;
          String event = decrypt("").intern();
          Object[] args = new Object[0];
          args[1] = ad;
          target.dispatch(this, adPlacement, event, args);
          if ((this.delegate != null ? 4 : 66) == 66) {
            break forward;
          }
        }
        else
        {
          this.owner.dispatch(this, this.placement, decrypt("").intern(), ad);
          if ((this.delegate != null ? 11 : 73) != 11) {
            break forward;
          }
        }
        int step = branchSeed + 91;
        branchState = step % 128;
        int stepParity = step % 2;
        this.delegate.onLoaded(ad);
      }
      int tail = branchState + 63;
      branchSeed = tail % 128;
      if ((tail % 2 == 0 ? 81 : 71) != 81) {
        return;
      }
      try
      {
        int length = ((Object[])null).length;
        return;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    
    @Override
    public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status)
    {
      int next = branchSeed + 65;
      branchState = next % 128;
      int parity = next % 2;
      int zero = 0;
      if ((parity != 0 ? 0 : 1) != 0)
      {
        this.owner.dispatch(this, this.placement, decrypt("").intern(), ad, status);
        if ((this.delegate == null ? 1 : zero) != 0) {
          return;
        }
      }
      else
      {
        MillennialMediaAdNetwork target = this.owner;
        AdPlacement adPlacement = this.placement;
        String event = decrypt("").intern();
        Object[] args = new Object[4];
        args[1] = ad;
        args[0] = status;
        target.dispatch(this, adPlacement, event, args);
        if ((this.delegate == null ? 1 : zero) != 0) {
          return;
        }
      }
      int step = branchState + 47;
      branchSeed = step % 128;
      int stepParity = step % 2;
      this.delegate.onLoadFailed(ad, status);
    }
    
    @Override
    public void onShown(InterstitialAd ad)
    {
      MillennialMediaAdNetwork target = this.owner;
      AdPlacement adPlacement = this.placement;
      String event = decrypt("").intern();
      int one = 1;
      target.dispatch(this, adPlacement, event, ad);
      if ((this.delegate != null ? 1 : 0) != 0)
      {
        int step = branchSeed + 49;
        branchState = step % 128;
        int stepParity = step % 2;
        this.delegate.onShown(ad);
        int after = branchState + 89;
        branchSeed = after % 128;
        int afterParity = after % 2;
      }
      int tail = branchState + 109;
      branchSeed = tail % 128;
      if ((tail % 2 != 0 ? 0 : one) != 0) {
        try
        {
          int trap = 76 / 0;
          return;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
    }
    
    @Override
    public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status)
    {
      int next = branchSeed + 5;
      branchState = next % 128;
      int parity = next % 2;
      this.owner.dispatch(this, this.placement, decrypt("").intern(), ad, status);
      if ((this.delegate == null ? 1 : 0) == 0)
      {
        this.delegate.onShowFailed(ad, status);
        int step = branchSeed + 3;
        branchState = step % 128;
        int stepParity = step % 2;
      }
    }
    
    @Override
    public void onClosed(InterstitialAd ad)
    {
      int next = branchState + 23;
      branchSeed = next % 128;
      int parity = next % 2;
      int one = 1;
      if (parity == 0)
      {
        MillennialMediaAdNetwork target = this.owner;
        AdPlacement adPlacement = this.placement;
        String event = decrypt("").intern();
        Object[] args = new Object[1];
        args[1] = ad;
        target.dispatch(this, adPlacement, event, args);
        if (this.delegate == null) {
          return;
        }
      }
      else
      {
        this.owner.dispatch(this, this.placement, decrypt("").intern(), ad);
        if ((this.delegate == null ? 0 : one) == 0) {
          return;
        }
      }
      this.delegate.onClosed(ad);
      int tail = branchState + 33;
      branchSeed = tail % 128;
      if (tail % 2 == 0) {}
    }
    
    @Override
    public void onClicked(InterstitialAd ad)
    {
      int next = branchState + 95;
      branchSeed = next % 128;
      int parity = next % 2;
      this.owner.dispatch(this, this.placement, decrypt("").intern(), ad);
      if ((this.delegate != null ? 0 : 1) == 0)
      {
        int step = branchState + 5;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 44 : 33) != 33)
        {
          this.delegate.onClicked(ad);
          try
          {
            int length = ((Object[])null).length;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        else
        {
          this.delegate.onClicked(ad);
        }
      }
      int tail = branchState + 45;
      branchSeed = tail % 128;
      int tailParity = tail % 2;
    }
    
    @Override
    public void onAdLeftApplication(InterstitialAd ad)
    {
      int next = branchState + 7;
      branchSeed = next % 128;
      int parity = next % 2;
      this.owner.dispatch(this, this.placement, decrypt("").intern(), ad);
      if ((this.delegate == null ? 0 : 1) != 0)
      {
        int step = branchState + 33;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 22 : 72) != 22)
        {
          this.delegate.onAdLeftApplication(ad);
        }
        else
        {
          this.delegate.onAdLeftApplication(ad);
          try
          {
            int trap = 6 / 0;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
      }
    }
    
    @Override
    public void onExpired(InterstitialAd ad)
    {
      int next = branchState + 71;
      branchSeed = next % 128;
      if ((next % 2 == 0 ? 0 : 1) != 0)
      {
        this.owner.dispatch(this, this.placement, decrypt("").intern(), ad);
        if (this.delegate == null) {
          return;
        }
      }
      else
      {
        MillennialMediaAdNetwork target = this.owner;
        AdPlacement adPlacement = this.placement;
        String event = decrypt("").intern();
        Object[] args = new Object[0];
        args[1] = ad;
        target.dispatch(this, adPlacement, event, args);
        if ((this.delegate != null ? 86 : 76) != 86) {
          return;
        }
      }
      this.delegate.onExpired(ad);
      int tail = branchState + 121;
      branchSeed = tail % 128;
      int tailParity = tail % 2;
    }
    
    @Override
    public final Object getValue()
    {
      int next = branchSeed + 17;
      branchState = next % 128;
      InterstitialAd.InterstitialListener listener;
      if ((next % 2 != 0 ? 0 : 1) != 0)
      {
        listener = this.delegate;
      }
      else
      {
        listener = this.delegate;
        try
        {
          ((InterstitialListenerBridge)null).superHashCode();
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      return listener;
    }
    
    // Decodes an encrypted string: four key chars, then the payload
    private static String decrypt(String encoded)
    {
      Object source = encoded;
      if ((encoded != null ? 13 : 81) != 81)
      {
        int step = branchSeed + 103;
        branchState = step % 128;
        int stepParity = step % 2;
        source = encoded.toCharArray();
      }
      char[] input = (char[])source;
      char[] chars = StringCipher.decode(cipherKey, input);
      for (int index = 4; (index < chars.length ? 1 : 0) == 1; index++)
      {
        int step = branchSeed + 17;
        branchState = step % 128;
        int stepParity = step % 2;
        chars[index] = (char)(int)(chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
      }
      return new String(chars, 4, chars.length - 4);
    }
    
    private int superHashCode()
    {
      return super.hashCode();
    }
  }
}

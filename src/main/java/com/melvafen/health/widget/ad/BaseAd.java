/*
 * Abstract ad with load and show, a loaded flag reported by isLoaded, and a listener through which
 * subclasses report AD_STATE values to callers.
 */
package com.melvafen.health.widget.ad;

public abstract class BaseAd {
  public Listener listener;
  public boolean loaded = false;

  public abstract void load();

  public abstract void show();

  public boolean isLoaded() {
    return loaded;
  }

  public enum AD_STATE {
    SUCCESS,
    ERROR,
    CLICK,
    CLOSE,
    COMPLETE,
    SKIP
  }


  public interface Listener {
    void onSuccess(BaseAd ad, AD_STATE state);

    void onError(BaseAd ad, AD_STATE state);

    void onClose(BaseAd ad, AD_STATE state);
  }

}

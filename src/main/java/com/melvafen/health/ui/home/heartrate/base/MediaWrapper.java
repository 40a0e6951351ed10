/*
 * Wraps a looping MediaPlayer for the monitor sound; the constructor leaves it prepared, and each
 * method checks for null because MediaPlayer.create returns null when no player can be made.
 */
package com.melvafen.health.ui.home.heartrate.base;

import android.content.Context;
import android.media.MediaPlayer;

import com.melvafen.health.R;

import java.io.IOException;

public class MediaWrapper {
    public MediaPlayer player;
    public MediaWrapper(Context context){
        player = MediaPlayer.create(context, R.raw.monitor);
        if (player != null) {
            try {
                // create returns a prepared player; stop and then prepare bring it back to the
                // prepared state so play can start it.
                player.stop();
                player.prepare();
                player.setLooping(true);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void release(){
        if (player != null) player.release();
    }
    public void pause(){
        if (player!= null && player.isPlaying()) player.pause();
    }
    public void play(){
        if (player!= null && !player.isPlaying()) player.start();
    }
}

package com.teltatia.familyhealthnepal.activity;

/**
 * Plays an investigation's video ("video_url"), as Video_Player does for the gallery.
 */
public class Investigation_Video_Player extends Video_Player {
}

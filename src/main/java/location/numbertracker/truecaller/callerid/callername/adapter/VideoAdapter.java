/*
 * Plays a looping preview video in each row and, on tap, records the chosen video path through
 * ActionTracker and closes the hosting screen. Each bind sets the VideoView's path from the
 * DisplayNameHolder value and starts it, and a completion listener restarts it. The context must
 * be an Activity for the finish cast in the click handler.
 */
package location.numbertracker.truecaller.callerid.callername.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.binding.ThemeItemBinding;
import location.numbertracker.truecaller.callerid.callername.call.DisplayNameHolder;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    ArrayList<DisplayNameHolder> videos;
    Context context;
    private final ActionTracker tracker;

    public VideoAdapter(Context context, ArrayList<DisplayNameHolder> videos) {
        this.context = context;
        this.videos = videos;
        // One tracker per adapter, built from the same context the rows use.
        tracker = new ActionTracker(context);
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThemeItemBinding binding = ThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        Log.e("TAG", "onBindViewHolder: " + videos.size());

        // Playback starts at bind time, so every row on screen plays at once.
        holder.binding.video.setVideoPath(videos.get(position).getValue());
        holder.binding.video.start();

        holder.binding.video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Starting again from the completion callback makes each clip loop.
                mediaPlayer.start();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged, then the selected path saved, then the activity finished.
                tracker.trackEvent("live_video");
                // position is the value captured when this row was bound.
                tracker.saveSelection(videos.get(position).getValue());
                ((Activity) context).finish();
            }
        });

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        ThemeItemBinding binding;

        public VideoViewHolder(@NonNull ThemeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}

/*
 * Draws the recording level as mirrored orange bars laid out leftward from one third of the screen
 * width. addAmplitude scales each reading, rebuilds the bar rectangles from the most recent
 * readings and requests a redraw, and onDraw paints those rectangles.
 */
package sound.recorder.widget.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RecorderWaveformView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    private val spikeWidth: Float = 9f
    private val spikeGap: Float = 4f
    private val maxAmplitude: Int = 200
    private val amplitudes: ArrayList<Int> = ArrayList()
    private val paintRead = Paint()
    private val rightEdge = resources.displayMetrics.widthPixels / 3
    /**
     * On a 1080-pixel-wide screen, rightEdge is 360 and 360 / 13 gives 27 bars.
     */
    private val maxSpikes = (rightEdge / (spikeWidth + spikeGap)).toInt()
    private val spikes = ArrayList<RectF>()

    init {
        paintRead.color = Color.rgb(255, 127, 0)
    }

    fun addAmplitude(amp: Int?) {
        amp?.let {
            // A reading of 700 becomes 100, and 2100 becomes 300, which is capped to 200; null
            // readings are ignored.
            val finalAmp = it / 7
            amplitudes.add(minOf(finalAmp, maxAmplitude))

            val filteredAmps = amplitudes.takeLast(maxSpikes)

            spikes.clear()

            for (i in filteredAmps.indices) {
                // Index 0, the oldest kept reading, sits at rightEdge and each newer one lies 13
                // pixels further left.
                val left = (rightEdge - (spikeWidth + spikeGap) * i)
                val top = maxAmplitude - filteredAmps[i].toFloat()
                val bottom = filteredAmps[i] + top
                val right = left - spikeWidth
                val rectR = RectF(left, top, right, bottom)
                spikes.add(rectR)

                val leftL = (rightEdge - (spikeWidth + spikeGap) * i)
                // The pair mirrors around y = maxAmplitude: for a value of 50 the upper bar spans
                // 150 to 200 and the lower spans 198 to 250.
                val topL = maxAmplitude - 2f
                val bottomL = maxAmplitude + filteredAmps[i].toFloat()
                val rightL = rightEdge - (spikeGap + spikeWidth) * i - spikeWidth
                val rectL = RectF(leftL, topL, rightL, bottomL)
                spikes.add(rectL)
            }

            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        spikes.forEach { spike ->
            canvas.drawRoundRect(spike, 6f, 6f, paintRead)
        }
    }
}

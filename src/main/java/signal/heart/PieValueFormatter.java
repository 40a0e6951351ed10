package signal.heart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Writes a pie slice's value as a whole percentage. */
public class PieValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return Math.round(value) + "%";
    }
}

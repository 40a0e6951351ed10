package app.entity;

import java.util.List;

/** The PPG wave of one measurement, stored by greenDAO (WaveDao). */
public class PpgWaveData {
    public Long id;
    public List<Double> ppgList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<Double> getPpgList() {
        return ppgList;
    }

    public void setPpgList(List<Double> ppgList) {
        this.ppgList = ppgList;
    }
}

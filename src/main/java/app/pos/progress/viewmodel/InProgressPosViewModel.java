/*
 * Keeps a time range in epoch seconds and a growing list of PosModel records for in-progress POS
 * entries. loadInProgressPos asks SalesforceApi for the records in the range, converts them and
 * appends them, then reports through loadSuccess or loadError. deletePos removes one entry once a
 * lookup by code succeeds. The range must be set before loading, and clearList must come before a
 * reload or the results pile up.
 */
package app.pos.progress.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.models.pos.InProgressPosModel;
import com.elsavex.advoticssalesforce.models.pos.PosModel;

import java.util.ArrayList;
import java.util.List;

public class InProgressPosViewModel extends ViewModel {

  
/**
 * 0 until set; the fragment treats 0 as meaning no load has happened yet.
 */
private long startDate;
private long endDate;
/**
 * getPosList returns this same instance and it is also what gets posted to posListLiveData, so
 * every holder sees each change.
 */
private List<PosModel> posList = new ArrayList<>();
private MutableLiveData<List<PosModel>> posListLiveData = new MutableLiveData<>();
private MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
private MutableLiveData<Boolean> loadError = new MutableLiveData<>();

public MutableLiveData<Boolean> getLoadError() {
        return this.loadError;
        }

public MutableLiveData<Boolean> getLoadSuccess() {
        return this.loadSuccess;
        }

public List<PosModel> getPosList() {
        return this.posList;
        }

public long getStartDate() {
        return this.startDate;
        }

public void setStartDate(long startDate) {
        this.startDate = startDate;
        }

/**
 * Posts nothing; observers see the empty list only at the next post.
 */
public void clearList() {
        this.posList.clear();
        }

public long getEndDate() {
        return this.endDate;
        }

public void loadInProgressPos(SalesforceApi repository) {
        // startDate and endDate are read at call time, so a changed range takes effect on the next
        // call.
        repository.getInProgressPosByRange(this.startDate, this.endDate, new ResultCallback<List<InProgressPosModel>>() {
        @Override
        public void onSuccessResponse(List<InProgressPosModel> inProgressPosModels) {
                // loadSuccess is only ever posted as true in this class; a failure is signalled
                // only through loadError.
                loadError.postValue(false);
                loadSuccess.postValue(true);
                addPosModels(inProgressPosModels);
                }
        }, new ErrorCallback() {
             @Override
            public void onErrorResponseListener() {
                    // The error flag is set to true here and cleared on a successful load.
                    loadError.postValue(true);
                }
                });

        }

/**
 * position indexes posList and must still be in range when the lookup returns, or remove throws
 * IndexOutOfBoundsException. On success the list and loadSuccess are posted again, which makes the
 * fragment refresh its grid.
 */
public void deletePos(String code, int position, SalesforceApi repository) {
        repository.getPosModelByCode(code, new ResultCallback<InProgressPosModel>()
                {
                        @Override
                        public void onSuccessResponse (InProgressPosModel inProgressPosModel){
                                posList.remove(position);
                                posListLiveData.postValue(posList);
                                loadSuccess.postValue(true);
                                }
                        },
                        new ErrorCallback() {
                                @Override
                                public void onErrorResponseListener () {
                                        loadError.postValue(true);
                                        }
                                        });

                }


/**
 * Wraps each response model in a PosModel and appends it; an empty response adds nothing but the
 * list is still posted.
 */
private void addPosModels(List<InProgressPosModel> inProgressPosModels) {
        for (InProgressPosModel model : inProgressPosModels) {
        PosModel pos = new PosModel(model);
        posList.add(pos);
                }
        posListLiveData.postValue(posList);
                }

public void setEndDate(long endDate) {
        this.endDate = endDate;
        }

}

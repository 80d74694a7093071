package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.pos.InProgressPosModel;

import java.util.List;

public interface InProgressPosDao {
  /**
   * Both dates are inclusive bounds on created_at. A startDate after endDate returns nothing.
   */
  List<InProgressPosModel> getAll(long startDate,long endDate);

  /**
   * Delete data by pos number
   *
   * @param posNumber pos_number
   */
  void deleteDonePos(String posNumber);

  void insertInProgressPos(InProgressPosModel model);
}

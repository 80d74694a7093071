/*
 * Declares the data-access contract for QueueModel rows. It covers single and varargs insert,
 * update and delete, and a whole-table clear. It has lookups returning one QueueModel or a list by
 * id, type string, dependant id or keyword. It also has full listings in ascending or descending
 * order, one overload paged by a start and size pair.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.QueueModel;

import java.util.List;

public interface QueueDao {

    long insert(QueueModel queueModel);

    void update(QueueModel queueModel);

    void update(QueueModel... queueModel);

    void insertAll(QueueModel... queueList);

    void delete(QueueModel queueModel);

    void delete(List<QueueModel> queueList);

    List<QueueModel> getAll();

    List<QueueModel> getExpiredQueues();

    List<QueueModel> getModifiedQueues();

    QueueModel getById(Long id);

    QueueModel getQueueByQueueTypeAndDependantId(String queueType, Long dependantId);

    void deleteAllCache();

    List<QueueModel> getQueueByType(String queueType);

    QueueModel getExistedImageItem(String imgTarget);

    List<QueueModel> getAllWhereDependantId(Long dependantId);

    List<QueueModel> getAvailableExecutedQueues();

    List<QueueModel> findAllWhereStatusIsNotOk();

    QueueModel getQueueWhereBodyLike(String keyWord);

    List<QueueModel> getAllQueueOrderByDesc(int start, int size);

    List<QueueModel> getAllQueueOrderByDesc();

    List<QueueModel> getAllQueueOrderByAsc();
}

/*
 * Data access for stored Assignment records: insert, mark as read, delete by task type ref id,
 * find by task id, and list them all.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.Assignment;
import java.util.List;

public interface AssignmentDao {
    void insert(Assignment assignment);

    void setAssignmentIsRead(Assignment assignment);

    void delete(String taskTypeRefId);

    Assignment findAssignmentById(int taskId);

    List<Assignment> getAllAssignment();
}

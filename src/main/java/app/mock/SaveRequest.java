/*
 * Holds every argument of a deferred createEventManifest call until OfflineQueueService reports a
 * queue id through QueueIdCallback. onQueueId then forwards the stored values in constructor
 * order, followed by both listeners and the received id as the last argument. The instance keeps
 * no other state and does nothing until that callback fires, so the manifest is created only after
 * the queue step has produced its id.
 */
package app.mock;

import com.android.volley.Response;

public final class SaveRequest
          implements OfflineQueueService.QueueIdCallback {

          /**
           * Target of the deferred call; SaveRequest itself writes nothing.
           */
          private final OfflineQueueService dataStore;
                private final String key;
                /**
                 * Boxed types let each numeric value be null; all fields are passed on unchanged.
                 */
                private final Integer version;
                private final String name;
                private final Integer count;
                private final String label;
                private final String note;
                private final Integer rank;
                private final String tag;
                private final Integer limit;
                private final String kind;
                private final Long parentId;
                private final Integer position;
                private final Response.Listener successListener;
                private final Response.ErrorListener errorListener;

                /**
                 * Only stores references; no argument is checked, so nulls reach
                 * createEventManifest as given.
                 */
                public SaveRequest(OfflineQueueService dataStore,
                                    String key,
                                    Integer version,
                                    String name,
                                    Integer count,
                                    String label,
                                    String note,
                                    Integer rank,
                                    String tag,
                                    Integer limit,
                                    String kind,
                                    Long parentId,
                                    Integer position,
                                    Response.Listener successListener,
                                    Response.ErrorListener errorListener) {


                              this.dataStore = dataStore;
                              this.key = key;
                              this.version = version;
                              this.name = name;
                              this.count = count;
                              this.label = label;
                              this.note = note;
                              this.rank = rank;
                              this.tag = tag;
                              this.limit = limit;
                              this.kind = kind;
                              this.parentId = parentId;
                              this.position = position;
                              this.successListener = successListener;
                              this.errorListener = errorListener;
                            }

              /**
               * result is forwarded as-is, null included, after the two listeners, so the store
               * receives the id together with every value captured at construction.
               */
              @Override
              public final void onQueueId(Long result) {

                  dataStore.createEventManifest(
                          key,
                          version,
                          name,
                          count,
                          label,
                          note,
                          rank,
                          tag,
                          limit,
                          kind,
                          parentId,
                          position,
                          successListener,
                          errorListener,
                          result);
              }
          }

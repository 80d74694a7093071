package app.community.view;

/**
 * Names the log lines of the discussion form (CreateForumActivity) by its class name.
 */
class CreateForumLogTag {
}

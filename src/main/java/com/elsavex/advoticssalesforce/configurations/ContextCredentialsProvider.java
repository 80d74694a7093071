package com.elsavex.advoticssalesforce.configurations;

import android.content.Context;

import app.AppConfig;

import com.elsavex.advmulia.R;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;

/**
 * Provides the AWS credentials, read from the app preferences or from the string resources of the given context.
 */
public class ContextCredentialsProvider implements AWSCredentialsProvider {
    private Context context;

    public ContextCredentialsProvider(Context context) {
        this.context = context;
    }

    @Override
    public AWSCredentials getCredentials() {
        // Both keys are looked up on every call, not cached. A changed preference or build flag
        // therefore takes effect without building a new provider.
        return new AWSCredentials() {
            @Override
            public String getAWSAccessKeyId() {
                if (AppConfig.secureFlag) {
                    return AppPreferences.getInstance().getCloudStorageAccessKey();
                }

                return context.getString(R.string.aws_access_key);
            }

            @Override
            public String getAWSSecretKey() {
                if (AppConfig.secureFlag) {
                    return AppPreferences.getInstance().getDecryptedSecretKey();
                }

                return context.getString(R.string.aws_secret_key);
            }
        };
    }

    @Override
    public void refresh() {
        // Nothing is cached, so there is nothing to reload.
    }
}

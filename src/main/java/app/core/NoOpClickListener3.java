package app.core;

import android.view.View;

/**
     * 더미 클릭 리스너
     */
    public class NoOpClickListener3 implements View.OnClickListener {

        /**
         * 소유자
         */
        public final CpLinkClickListener host;

        /**
         * 생성자
         *
         * @param host 소유자
         */
        public NoOpClickListener3(CpLinkClickListener host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            // 아무일도 하지 않음
        }
    }

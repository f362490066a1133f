package com.google.android.datatransport;

import com.google.android.gms.common.internal.GmsLogger;

/**
 * Hands out a logger for a named transport, given the payload encoding and a transformer.
 */
public interface TransportFactory {

    /**
     * Transport으로부터 GmsLogger를 가져옴
     *
     * @param name      로그를 전송할 상대방의 이름
     * @param encoding  로그 인코딩 방식
     * @param transform 로그 변환 방식
     * @return 로그 전송을 위한 객체
     */
    GmsLogger getTransport$ar$class_merging$ar$ds$ar$class_merging$ar$class_merging(String name,
                           Encoding encoding,
                           Transformer transform);
}

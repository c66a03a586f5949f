/*
 * Converts the V1 and V5 GPT autobiography responses into AiAutobiographyListData. Both copy
 * dataStep and the three counters directly and turn a null list into an empty one. V1 reads its
 * entries from list and V5 reads them from result.
 */
@file:JvmName("AiAutobiographyListDataKt")

package dorvovia.app1111.view.newResume.data

import com.lorderel.newapi.model.GptAutobiographyResponse
import com.lorderel.newapi.model.GptAutobiographyResponseV5

fun GptAutobiographyResponse.convertToAiAutobiographyListData(): AiAutobiographyListData {
    return AiAutobiographyListData(
        dataStep = dataStep,
        gptCount = gptCount,
        gptCurrentCount = gptCurrentCount,
        gptMaxCount = gptMaxCount,
        autobiographyList = list ?: emptyList()
    )
}

/**
 * The V5 response keeps its entries in result rather than list; everything else maps the same way.
 */
fun GptAutobiographyResponseV5.convertToAiAutobiographyListData(): AiAutobiographyListData {
    return AiAutobiographyListData(
        dataStep = dataStep,
        gptCount = gptCount,
        gptCurrentCount = gptCurrentCount,
        gptMaxCount = gptMaxCount,
        autobiographyList = result ?: emptyList()
    )
}

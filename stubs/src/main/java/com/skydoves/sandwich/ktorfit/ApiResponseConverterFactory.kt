/*
 * Stands in for ApiResponseConverterFactory of sandwich-ktorfit, which is not served here: a
 * Ktorfit converter that turns the reply of a suspend call returning ApiResponse<T> into Success
 * with the body decoded as T when the status is in SandwichInitializer.successCodeRange, Error
 * with the response otherwise, and Exception when the call or the decoding throws.
 */
package com.skydoves.sandwich.ktorfit

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.SandwichInitializer
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.Converter
import de.jensklingenberg.ktorfit.converter.KtorfitResult
import de.jensklingenberg.ktorfit.converter.TypeData
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class ApiResponseConverterFactory : Converter.Factory {

    override fun suspendResponseConverter(
        typeData: TypeData,
        ktorfit: Ktorfit
    ): Converter.SuspendResponseConverter<HttpResponse, *>? {
        if (typeData.typeInfo.type != ApiResponse::class) return null
        val dataType = typeData.typeArgs.first().typeInfo
        return object : Converter.SuspendResponseConverter<HttpResponse, ApiResponse<Any>> {
            override suspend fun convert(result: KtorfitResult): ApiResponse<Any> = when (result) {
                is KtorfitResult.Failure -> ApiResponse.Failure.Exception(result.throwable)
                is KtorfitResult.Success -> try {
                    val response = result.response
                    if (response.status.value in SandwichInitializer.successCodeRange) {
                        ApiResponse.Success(response.body<Any>(dataType))
                    } else {
                        ApiResponse.Failure.Error(response)
                    }
                } catch (e: Exception) {
                    ApiResponse.Failure.Exception(e)
                }
            }
        }
    }

    companion object {
        fun create(): ApiResponseConverterFactory = ApiResponseConverterFactory()
    }
}

/*
 * Reads a result map into three fields by key.
 */
package payresult

/** Alipay's payV2 answer: resultStatus ("9000" = paid), result and memo. */
class PayResult(result: Map<String, String>) {
    /**
     * A missing status becomes an empty string, so this field is never null. The other two fields
     * may be null.
     */
    val resultStatus: String = result["resultStatus"] ?: ""
    val result: String? = result["result"]
    val memo: String? = result["memo"]

    override fun toString() = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}

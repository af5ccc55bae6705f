/*
 * Builds an IAdvertising implementation at runtime from its class name by reading the class's
 * Kotlin Companion field through reflection and calling that companion's getInstance method. Any
 * lookup, access or invocation failure is rethrown as a RuntimeException that keeps the cause.
 */
package app.advertising

import com.dream.common.adn.IAdvertising

@Suppress("unused")
class AdvertisingLoader {
  companion object {
    @Volatile
    @JvmField
    var instance: AdvertisingLoader? = null

    private var advertising: IAdvertising? = null

    fun createAdvertising(className: String): IAdvertising {
      return try {
        val advertisingClass = Class.forName(className)
        // 通过请求Companion对象的getInstance方法
        val companionField = advertisingClass.getDeclaredField("Companion")
        companionField.isAccessible = true
        // 获取Companion对象
        val companionObject = companionField.get(null)
        // 调用Companion的getInstance方法
        val getInstanceMethod = companionObject.javaClass.getDeclaredMethod("getInstance")
        // If getInstance returns something that is not an IAdvertising, this cast throws and the
        // catch below wraps it.
        val result = getInstanceMethod.invoke(companionObject) as IAdvertising
        result
      } catch (e: Exception) {
        throw RuntimeException("找不到$className 请检查项目依赖,或联系Robin__失败: ${e.message}", e)
      }
    }
  }
}

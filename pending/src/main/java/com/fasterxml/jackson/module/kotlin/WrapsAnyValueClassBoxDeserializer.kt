package com.fasterxml.jackson.module.kotlin

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import java.io.IOException
import java.lang.invoke.MethodHandles
import java.lang.reflect.Method

/**
 * Deserializer for 'wrapper' value class from any without null handling.
 */
internal class WrapsAnyValueClassBoxDeserializer<S : Any?, D>(
    creator: Method,
    private val inputType: Class<*>,
    converter: GenericValueClassBoxConverter<S, D>,
) : WrapsNullableValueClassDeserializer<D>(converter.boxedClass) {

    /**
     * Adapts the creator to take and return Any, then feeds its result through the converter's box
     * handle, so one call builds the boxed value.
     */
    private val handle = MethodHandles.filterReturnValue(
        creator.unreflectAsTypeWithAccessibilityModification(ANY_TO_ANY_METHOD_TYPE),
        converter.boxHandle
    )

    // computed lazily so the creator is not invoked while this instance is being constructed
    private val boxedNullValue by lazy { instantiate(null) }

    @Suppress("UNCHECKED_CAST")
    private fun instantiate(input: Any?): D {
        // invokeExact needs the call shape to be exactly Any to Any; D erases to Any, so this cast
        // keeps that shape.
        return handle.invokeExact(input) as D
    }

    override fun getBoxedNullValue(): D? {
        return boxedNullValue
    }

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): D {
        // The JSON is read as inputType first, and that value goes to the creator.
        return instantiate(p.readValueAs(inputType))
    }
}

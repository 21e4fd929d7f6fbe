// Stand-in for androidx.databinding (databinding-runtime, not served): the component that generated bindings carry.
package androidx.databinding

interface DataBindingComponent

// Stands in for Dagger's InstanceFactory.
package r6;

public class e_2 implements s6.c_2 {
    public e_2(m7.c_2 instance) {
    }
}

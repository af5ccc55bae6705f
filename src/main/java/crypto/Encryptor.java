/*
 * Contract that turns a byte array and an int key into encrypted bytes.
 */
package crypto;

public interface Encryptor {
    byte[] encrypt(byte[] data, int key);
}

/*
 * Stand-in for the native BSP messaging library "messaging" (libmessaging.so) that
 * cc.branerex.bluetooth.sdk.bsp.wrapper.BSPLibrary loads through JNA. Exports the functions
 * BSPLibrary declares. Both ends of a BLE link run it: the app's BSPChannel and the robot
 * stand-in (cc.branerex.stubs.ble). Bytes leave through send_bytes and arrive through get_byte.
 *
 * Frame: 0xA5 kind seq len_lo len_hi payload[len] sum, where sum = ~(kind+seq+len+payload) & 0xff.
 *   SYNC     payload = own nonce (4) + pairing flag (1); repeated until answered
 *   SYNC_ACK payload = echoed nonce (4) + own nonce (4)
 *   DATA     payload = message type (1) + message
 *   ACK      no payload, seq = seq of the DATA frame acknowledged
 * A side is established once it hears the peer (its SYNC, or the answer to its own SYNC); it then
 * calls reset, then handshake done. A SYNC carrying a new nonce from a known peer (peer restarted)
 * drops the message in flight and repeats reset + handshake done. One message is in flight: bsp_msg_send_msg refuses another until
 * its ACK, which raises the ack callback; incoming DATA is acknowledged and handed to the rx
 * callback. A loop call that raised the ack callback reads no further bytes, so a reply is handed
 * over on a later call. Build: gcc -shared -fPIC -O2 -o libmessaging.so messaging.c
 */
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <string.h>
#include <time.h>

typedef int8_t (*bsp_get_byte_t)(void *iface, uint8_t *out);
typedef void (*bsp_send_byte_t)(void *iface, int8_t b);
typedef void (*bsp_send_bytes_t)(void *iface, const uint8_t *p, int32_t n);
typedef void (*bsp_receive_message_callback_t)(void *iface, int32_t type, const uint8_t *p, int32_t n);
typedef void (*bsp_reset_callback_t)(void *iface);
typedef void (*bsp_ack_message_callback_t)(void *iface, int32_t msg_id);
typedef void (*bsp_handshake_done_callback_t)(void *iface);
typedef void (*bsp_logging_fn_t)(const char *msg);

enum { SOF = 0xA5, SYNC = 1, SYNC_ACK = 2, DATA = 3, ACK = 4 };
enum { HEAD = 5, OVERHEAD = 6, SYNC_EVERY_MS = 250, LOOP_MS = 20 };

typedef struct {
    uint32_t magic;
    uint8_t *tx, *rx;
    int32_t tx_cap, rx_cap;
    bsp_get_byte_t get_byte;
    bsp_send_byte_t send_byte;
    bsp_send_bytes_t send_bytes;
    bsp_receive_message_callback_t on_rx;
    bsp_reset_callback_t on_reset;
    bsp_ack_message_callback_t on_ack;
    bsp_handshake_done_callback_t on_handshake;
    void *user_data;
    int32_t pairing;
    uint32_t nonce, peer_nonce;
    int established;
    int64_t last_sync_ms;
    /* message in flight */
    int pending, sent;
    uint8_t tx_seq, tx_type;
    int32_t tx_len;
    uint8_t last_rx_seq;
    /* frame parser */
    int state;
    uint8_t head[HEAD];
    int32_t got, want;
    uint8_t sum;
    uint8_t frame[HEAD + 9];
} bsp_t;

#define MAGIC 0x42535031u

static bsp_logging_fn_t log_fn;
static int log_enabled;
static uint32_t nonce_counter;

static void logf_(const char *fmt, ...) {
    char msg[160];
    va_list ap;
    if (!log_fn || !log_enabled) return;
    va_start(ap, fmt);
    vsnprintf(msg, sizeof msg, fmt, ap);
    va_end(ap);
    log_fn(msg);
}

static int64_t now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return (int64_t) ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}

static uint32_t new_nonce(void *iface) {
    uint32_t n = (uint32_t) now_ms() ^ (uint32_t) (uintptr_t) iface ^ (++nonce_counter * 2654435761u);
    return n ? n : 1;
}

static void put32(uint8_t *p, uint32_t v) {
    p[0] = v; p[1] = v >> 8; p[2] = v >> 16; p[3] = v >> 24;
}

static uint32_t get32(const uint8_t *p) {
    return p[0] | p[1] << 8 | (uint32_t) p[2] << 16 | (uint32_t) p[3] << 24;
}

/* Writes the frame around payload, which must already sit at buf + HEAD. */
static void emit(bsp_t *b, uint8_t *buf, uint8_t kind, uint8_t seq, int32_t len) {
    uint8_t sum = 0;
    int32_t i;
    buf[0] = SOF; buf[1] = kind; buf[2] = seq; buf[3] = len & 0xff; buf[4] = len >> 8;
    for (i = 1; i < HEAD + len; i++) sum += buf[i];
    buf[HEAD + len] = ~sum;
    b->send_bytes(b, buf, HEAD + len + 1);
}

static void send_sync(bsp_t *b) {
    put32(b->frame + HEAD, b->nonce);
    b->frame[HEAD + 4] = b->pairing != 0;
    emit(b, b->frame, SYNC, 0, 5);
    b->last_sync_ms = now_ms();
}

static void clear_transfer(bsp_t *b) {
    b->pending = b->sent = 0;
    b->last_rx_seq = 0;
}

static void handshake(bsp_t *b) {
    b->established = 1;
    logf_("bsp %p: handshake done (peer %08x)", (void *) b, b->peer_nonce);
    b->on_reset(b);
    if (b->on_handshake) b->on_handshake(b);
}

/* Returns 1 when the loop must stop reading (an ack was raised). */
static int on_frame(bsp_t *b, uint8_t kind, uint8_t seq, const uint8_t *p, int32_t len) {
    if (kind == SYNC && len >= 4) {
        uint32_t peer = get32(p);
        int restarted = b->peer_nonce && peer != b->peer_nonce;
        put32(b->frame + HEAD, peer);
        put32(b->frame + HEAD + 4, b->nonce);
        emit(b, b->frame, SYNC_ACK, 0, 8);
        b->peer_nonce = peer;
        if (restarted) {
            logf_("bsp %p: peer restarted", (void *) b);
            clear_transfer(b);
        }
        if (restarted || !b->established) handshake(b);
    } else if (kind == SYNC_ACK && len >= 8 && get32(p) == b->nonce) {
        b->peer_nonce = get32(p + 4);
        if (!b->established) handshake(b);
    } else if (kind == ACK && b->pending && b->sent && seq == b->tx_seq) {
        b->pending = b->sent = 0;
        if (b->on_ack) b->on_ack(b, seq);
        return 1;
    } else if (kind == DATA && len >= 1 && b->established) {
        emit(b, b->frame, ACK, seq, 0);
        if (seq != b->last_rx_seq) {
            b->last_rx_seq = seq;
            b->on_rx(b, p[0], p + 1, len - 1);
        }
    }
    return 0;
}

/* Feeds one received byte to the parser; returns 1 when the loop must stop reading. */
static int on_byte(bsp_t *b, uint8_t c) {
    if (b->state == 0) {
        if (c == SOF) { b->state = 1; b->got = 0; }
        return 0;
    }
    if (b->state == 1) {
        b->head[++b->got] = c;
        if (b->got < HEAD - 1) return 0;
        b->want = b->head[3] | b->head[4] << 8;
        b->sum = b->head[1] + b->head[2] + b->head[3] + b->head[4];
        b->got = 0;
        b->state = b->want > b->rx_cap ? 0 : 2;
        return 0;
    }
    if (b->got < b->want) {
        b->rx[b->got++] = c;
        b->sum += c;
        return 0;
    }
    b->state = 0;
    if ((uint8_t) (b->sum + c) != 0xff) {
        logf_("bsp %p: bad checksum, frame dropped", (void *) b);
        return 0;
    }
    return on_frame(b, b->head[1], b->head[2], b->rx, b->want);
}

static bsp_t *get(void *iface) {
    bsp_t *b = iface;
    return b && b->magic == MAGIC ? b : NULL;
}

int32_t bsp_msg_size_of_bsp_interface_t(void) {
    return (int32_t) sizeof(bsp_t);
}

void bsp_msg_init_messaging(void *iface, void *send_buffer, int32_t send_len,
                            void *receive_buffer, int32_t receive_len,
                            bsp_get_byte_t get_byte, bsp_send_byte_t send_byte,
                            bsp_send_bytes_t send_bytes, bsp_receive_message_callback_t on_rx,
                            bsp_reset_callback_t on_reset, bsp_ack_message_callback_t on_ack,
                            void *user_data, int32_t pairing_enable) {
    bsp_t *b = iface;
    memset(b, 0, sizeof *b);
    b->magic = MAGIC;
    b->tx = send_buffer;
    b->tx_cap = send_len;
    b->rx = receive_buffer;
    b->rx_cap = receive_len;
    b->get_byte = get_byte;
    b->send_byte = send_byte;
    b->send_bytes = send_bytes;
    b->on_rx = on_rx;
    b->on_reset = on_reset;
    b->on_ack = on_ack;
    b->user_data = user_data;
    b->pairing = pairing_enable;
    b->nonce = new_nonce(iface);
    b->last_sync_ms = now_ms() - SYNC_EVERY_MS;
}

void bsp_msg_add_handshake_done_callback(void *iface, bsp_handshake_done_callback_t cb) {
    bsp_t *b = get(iface);
    if (b) b->on_handshake = cb;
}

int32_t bsp_msg_loop(void *iface) {
    bsp_t *b = get(iface);
    uint8_t c;
    if (!b) return 100;
    if (!b->established && now_ms() - b->last_sync_ms >= SYNC_EVERY_MS) send_sync(b);
    if (b->pending && !b->sent) {
        b->tx[HEAD] = b->tx_type;
        emit(b, b->tx, DATA, b->tx_seq, b->tx_len + 1);
        b->sent = 1;
    }
    while (b->get_byte(b, &c)) {
        if (on_byte(b, c)) return 1;
    }
    return LOOP_MS;
}

int32_t bsp_msg_send_msg(void *iface, int32_t type, const uint8_t *p, int32_t n) {
    bsp_t *b = get(iface);
    if (!b || !b->established || b->pending || n < 0 || n + 1 + OVERHEAD > b->tx_cap
            || n + 1 > 0xffff) {
        return 0;
    }
    memcpy(b->tx + HEAD + 1, p, n);
    b->tx_type = type;
    b->tx_len = n;
    b->tx_seq = b->tx_seq == 255 ? 1 : b->tx_seq + 1;
    b->pending = 1;
    b->sent = 0;
    return 1;
}

int32_t bsp_is_ready_to_send(void *iface) {
    bsp_t *b = get(iface);
    return b && b->established && !b->pending;
}

int32_t bsp_handshake_has_finished(void *iface) {
    bsp_t *b = get(iface);
    return b && b->established;
}

void bsp_print_interface_debug(void *iface) {
    bsp_t *b = get(iface);
    if (b) {
        logf_("bsp %p: nonce %08x peer %08x established %d pending %d seq %u last_rx %u",
              (void *) b, b->nonce, b->peer_nonce, b->established, b->pending, b->tx_seq,
              b->last_rx_seq);
    }
}

void bsp_set_logging_function(bsp_logging_fn_t fn) {
    log_fn = fn;
}

void bsp_enable_android_logging(int32_t enable) {
    log_enabled = enable != 0;
}

/* Drops the message in flight and starts a new handshake under a new nonce; 0 on success. */
int32_t bsp_msg_reset(void *iface) {
    bsp_t *b = get(iface);
    if (!b) return -1;
    clear_transfer(b);
    b->established = 0;
    b->state = 0;
    b->nonce = new_nonce(iface);
    b->last_sync_ms = now_ms() - SYNC_EVERY_MS;
    return 0;
}
